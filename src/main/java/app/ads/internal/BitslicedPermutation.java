/*
 * Runs one pass of a fixed Boolean circuit over the int fields of a BitsliceState, combining them
 * with NOT, AND, OR and XOR and writing many results back into the same object. Every bit position
 * of every word is computed independently of the others, so one call advances 32 separate one-bit
 * lanes at once. The BitsliceState given to the constructor is the only state involved, and each
 * onData call starts from whatever the previous call left in it. Statement order matters because
 * many fields are read early and overwritten later in the same call.
 */
package app.ads.internal;

/**
 * Bitsliced circuit that updates the words of a {@link BitsliceState} in place.
 * Implements ByteArrayCallback; the byte arrays passed to {@link #onData} are not used.
 */
public final class BitslicedPermutation implements ByteArrayCallback {
    /**
     * The reference is final, but the words inside the object change on every onData call, and any
     * other code holding the same BitsliceState sees those changes.
     */
    public final BitsliceState state;

    /**
     * Constructor
     *
     * @param state  -- the BitsliceState whose words are updated by each call
     */
    public BitslicedPermutation(BitsliceState state) {
        // No null check is made here, so a null state is accepted and only fails with a
        // NullPointerException at the first field read in onData.
        this.state = state;
    }

    /**
     * Runs one pass of the circuit over the state words. Only the state is read and written.
     *
     * @param input  -- not used
     * @param output -- not used
     */
    @Override
    public final void onData(byte[] input, byte[] output) {
        // All reads and writes below go through this one reference, so the object passed to the
        // constructor is the one updated. The array arguments are never touched, so passing null
        // arrays does not throw.
        BitsliceState state = this.state;
        // These locals capture field values from the start of the call. state.lane1, lane2 and
        // lane3 are all reassigned near the end of the method, so later uses of these locals still
        // see the old values.
        int lane1 = state.lane1;
        int lane2 = state.lane2;
        int lane3 = state.lane3;
        // Java ranks & above ^ and ^ above |, so this is (~(((lane1 ^ lane2) & ~lane3) ^ lane4 ^
        // lane5) & lane6) ^ lane7 ^ lane8. The fields lane4 to lane8 are all reassigned later, so
        // this read must stay before those writes.
        int mat1 = ~((lane1 ^ lane2) & ~lane3 ^ state.lane4 ^ state.lane5) & state.lane6 ^ state.lane7 ^ state.lane8;
        int lane9 = state.lane9;
        int mat2 = ~lane9;
        int mat3 = mat1 & mat2;
        int lane10 = state.lane10;
        int mat4 = ~mat1;
        int mat5 = lane10 & mat4;
        int mat6 = mat1 & lane9;
        // mat7 is lane9 & ~mat1, because lane9 bits under mat6 are exactly those where mat1 is
        // also set. Example with 4-bit lanes: lane9 = 1010 and mat1 = 1100 give mat6 = 1000 and
        // mat7 = 0010.
        int mat7 = ~mat6 & lane9;
        // The old state.lane11 is read here; a new value replaces it further down, so this read
        // must come first.
        int mat8 = state.lane11 ^ mat6;
        int mat9 = lane10 & mat1 ^ mat6;
        int mat10 = state.lane12;
        int mat11 = state.lane13 ^ mat6;
        int mat12 = mat9 | mat10;
        int lane14 = state.lane14;
        int mat13 = mat10 & mat9;
        int lane15 = state.lane15;
        int mat14 = ~lane15;
        int mat15 = mat1 | lane9;
        int mat16 = lane10 & mat15;
        int mat17 = mat7 ^ mat16;
        int mat18 = state.lane16;
        // Precedence groups this as (mat17 ^ (mat10 & (lane9 ^ (lane10 & ~mat15)))) & ~lane15, so
        // every bit where lane15 is set comes out as 0.
        int mat19 = (mat17 ^ mat10 & (lane9 ^ lane10 & ~mat15)) & mat14;
        int mat20 = mat15 & mat2;
        int mat21 = ~mat10;
        int mat22 = mat4 & lane9;
        int mat23 = state.lane17 ^ mat22;
        int mat24 = mat23 & mat21;
        // OR binds loosest, so this is lane15 | (mat1 ^ mat24). Example: lane15 = 0001, mat1 =
        // 0110 and mat24 = 0011 give 0101 | 0001 = 0101. Reading it left to right as (lane15 |
        // mat1) ^ mat24 would instead give 0100.
        int mat25 = lane15 | mat1 ^ mat24;
        int mat26 = mat20 ^ lane10 & mat22;
        int mat27 = mat1 ^ lane9;
        int mat28 = lane10 & ~mat27;
        int mat29 = mat18 ^ (mat10 | mat17) ^ (lane15 | mat5 ^ mat24);
        int lane18 = state.lane18;
        // The whole term is masked by lane18, which keeps the value from the start of the call
        // because state.lane18 is only replaced much later.
        int mat30 = ~(mat8 ^ mat10 & mat11 ^ (mat23 ^ mat10 & (mat3 ^ mat28)) & mat14) & lane18;
        int mat31 = lane10 & mat27;
        int mat32 = ((mat11 | mat10) ^ mat8 ^ ((mat3 ^ mat31) & mat21 ^ mat6) & mat14) & lane18
                ^ (mat7 ^ mat28 ^ (mat10 | mat20 ^ mat16) ^ (mat26 ^ (~mat20 & lane10 ^ mat3) & mat21 | lane15)) ^ state.lane19;
        int lane20 = state.lane20;
        int lane21 = state.lane21;
        int mat33 = state.lane22;
        int mat34 = mat27 ^ lane10 & mat3 ^ (mat1 ^ lane10 & mat6 | mat10) ^ ((lane14 ^ mat1) & mat10 ^ mat11) & mat14;
        int mat35 = state.lane23;
        int lane24 = state.lane24;
        int lane25 = state.lane25;
        int lane26 = state.lane26;
        // mat36 is the first combined value stored back. Through mat37 to mat46 it supplies the
        // masks used in the block built on mat74 below.
        int mat36 = (lane24 & mat32 ^ lane25) & lane26 ^ ((state.lane27 | mat32) ^ mat33) ^ lane10;
        // The previous lane24 was already captured in a local and used in mat36, so this write
        // must not move above that read.
        state.lane24 = mat36;
        int lane28 = state.lane28;
        int mat37 = mat36 & lane28;
        int mat38 = ~mat37;
        // mat39 equals lane28 & ~mat36, the same bits as mat46. Example: mat36 = 1100 and lane28 =
        // 1010 give mat37 = 1000, mat38 = 0111 and mat39 = 0010.
        int mat39 = lane28 & mat38;
        int mat40 = ~lane28;
        int mat41 = mat36 & mat40;
        int lane29 = state.lane29;
        int mat42 = lane29 & mat36;
        int mat43 = mat36 ^ lane28;
        int mat44 = lane28 | mat36;
        int mat45 = ~mat36;
        int mat46 = lane28 & mat45;
        // mat47 uses old lane30, lane31 and lane32, together with lane20 and lane21 from the
        // locals. All five fields are overwritten later in this call.
        int mat47 = ~(~state.lane30 & mat32 ^ state.lane31) & lane26 ^ (lane20 & mat32 ^ lane21) ^ state.lane32;
        int mat48 = state.lane33;
        int mat49 = mat47 | mat48;
        int lane34 = state.lane34;
        int mat50 = ~lane34;
        int mat51 = (mat48 ^ mat49) & mat50;
        int mat52 = ~mat47;
        // lane20 now holds the complement of mat47; the old lane20 is still in the local and has
        // already been used.
        state.lane20 = mat52;
        int mat53 = lane34 | mat48 & mat52;
        int mat54 = mat48 ^ mat47;
        int mat55 = mat54 & lane34;
        int lane35 = state.lane35;
        int lane36 = state.lane36;
        int mat56 = state.lane37;
        // mat57 reads lane37 through mat56 and reads lane38 and lane39 directly. lane39 is
        // replaced on the next line, and lane37 and lane38 further down.
        int mat57 = state.lane38 ^ ~mat56 & mat32 ^ ~(lane36 ^ lane35 & mat32) & lane26 ^ state.lane39;
        state.lane39 = mat57;
        int mat58 = state.lane40;
        int mat59 = ~mat58;
        // The chained assignment runs right to left, so lane35 and lane37 both receive mat57 &
        // ~lane40. Their previous values were already used in mat57.
        state.lane37 = state.lane35 = mat57 & mat59;
        // mat60 reads lane41, lane42 and lane43 before each one is reassigned below. Its
        // complement is stored into lane21.
        int mat60 = ~(state.lane41 & mat32 ^ state.lane42) & lane26 ^ (mat33 & mat32 ^ mat35) ^ state.lane43;
        int mat61 = state.lane44;
        int mat62 = ~mat60;
        int mat63 = mat61 & mat62;
        state.lane21 = mat62;
        // mat64 mixes results of the first block with the old lane3. Its complement mat66 acts as
        // a bit selector below: for example, mat65 & mat66 keeps lane45 bits only where mat64 is
        // 0.
        int mat64 = mat26 ^ (lane9 ^ mat28 | mat10) ^ mat19 ^ mat30 ^ lane3;
        int mat65 = state.lane45;
        int mat66 = ~mat64;
        int mat67 = mat65 & mat66 ^ state.lane46;
        int mat68 = state.lane47;
        int mat69 = state.lane48;
        int lane49 = state.lane49;
        int lane50 = state.lane50;
        int mat70 = state.lane51;
        int lane52 = state.lane52;
        // Parsed as ((~(mat69 ^ (mat64 | mat68)) & lane49) ^ lane50) | mat70, so every bit set in
        // lane51 forces the result to 1.
        int mat71 = ~(mat69 ^ (mat64 | mat68)) & lane49 ^ lane50 | mat70;
        int mat72 = state.lane53;
        int mat73 = state.lane54;
        int lane55 = state.lane55;
        // mat74 reads lane54 and lane56 to lane60, all before the statements below overwrite them.
        // lane60 itself is replaced on the next line.
        int mat74 = ~mat73 & mat64 ^ lane55 ^ ~((state.lane56 | mat64) ^ state.lane57) & lane49
                ^ (((state.lane58 | mat64) ^ state.lane59) & lane49 ^ (lane55 ^ mat68 & mat66) | mat70) ^ state.lane60;
        state.lane60 = mat74;
        int mat75 = mat74 & mat45;
        int mat76 = mat36 ^ mat75;
        int mat77 = (mat46 ^ mat75) & lane29 ^ mat76;
        int mat78 = mat74 & mat37;
        int mat79 = mat43 ^ mat78;
        int mat80 = mat79 ^ mat42;
        int mat81 = mat38 & mat74;
        int mat82 = ~lane29;
        // An assignment expression stores into the field and also yields the value, so the local
        // and the field are equal afterwards. The old lane54 was read earlier as mat73.
        int mat83 = state.lane54 = mat79 ^ mat81 & mat82;
        int mat84 = state.lane59 = mat76 ^ (lane29 | mat81);
        int mat85 = mat74 & ~mat44;
        int mat86 = state.lane56 = mat44 ^ mat85 | lane29;
        int mat87 = mat41 ^ mat74 & mat44;
        int mat88 = mat74 & mat40;
        int mat89 = lane28 ^ mat88 ^ mat88 & mat82;
        int mat90 = mat74 & mat41;
        int mat91 = mat46 ^ mat81;
        // Bits set in lane29 zero out the second XOR term through mat82, so those positions keep
        // only mat43 ^ (mat74 & mat36).
        int mat92 = state.lane11 = mat43 ^ mat74 & mat36 ^ (mat41 ^ mat74 & lane28) & mat82;
        int mat93 = state.lane57 = mat36 ^ mat74 ^ lane29;
        int mat94 = state.lane22 = mat78 ^ lane29 & ~(mat39 ^ mat74);
        int mat95 = state.lane16 = lane28 ^ mat74 & mat46 ^ (lane29 | mat85);
        int mat96 = state.lane27 = lane29 & (lane28 ^ mat78) ^ mat78;
        // Parsed as (~(mat72 ^ (lane52 & mat66)) & lane49) ^ (mat68 ^ mat64). It uses the old
        // lane53 and lane47 values, which are both reassigned later.
        int mat97 = ~(mat72 ^ lane52 & mat66) & lane49 ^ (mat68 ^ mat64);
        int mat98 = state.lane61;
        int mat99 = ~mat70;
        int mat100 = (state.lane62 ^ (mat64 | mat98) ^ state.lane63) & mat99;
        int mat101 = state.lane64;
        int mat102 = state.lane65;
        int mat103 = mat102 ^ mat101 & mat66 ^ lane9;
        // mat103 stays in its uncomplemented form for later use as a mask, while lane47 gets its
        // complement.
        int mat104 = state.lane47 = ~mat103;
        int mat105 = state.lane66;
        int lane67 = state.lane67;
        int mat106 = lane67 ^ mat105 & mat64 ^ state.lane68;
        // The new lane68 is lane67 ^ (lane66 & mat64) ^ old lane68, so the previous contents are
        // XOR-mixed in rather than discarded.
        state.lane68 = mat106;
        int mat107 = ~mat61;
        int mat108 = mat106 & mat107;
        int mat109 = ~mat106;
        int mat110 = mat61 & mat109;
        int mat111 = mat106 & mat61;
        int mat112 = ~mat111;
        // mat113 equals lane44 & ~mat106, because removing the common bits of mat106 and mat61
        // from mat61 leaves its bits outside mat106.
        int mat113 = state.lane42 = mat61 & mat112;
        int mat114 = mat106 ^ mat61;
        int mat115 = mat114 & mat60;
        state.lane36 = mat109;
        int mat116 = mat106 | mat61;
        int mat117 = mat116 & mat107;
        int lane69 = state.lane69;
        int lane70 = state.lane70;
        int mat118 = mat102 ^ ~mat101 & mat64 ^ state.lane71;
        state.lane71 = mat118;
        // lane64 becomes mat118 masked by lane40. Its old value was already consumed through
        // mat101.
        state.lane64 = mat118 & mat58;
        int mat119 = ~mat57 & mat118;
        int lane72 = state.lane72;
        int lane73 = state.lane73;
        // Java reads the right-hand state.lane74 before storing, so the old lane74 is XORed into
        // the new value.
        int mat120 = state.lane74 = mat100 ^ ((lane72 | mat64) ^ lane73 ^ state.lane75) ^ state.lane74;
        int mat121 = mat97 ^ (mat67 ^ ~(mat98 ^ state.lane76 & mat64) & lane49) & mat99 ^ state.lane77;
        state.lane77 = mat121;
        int mat122 = mat121 & mat47;
        int mat123 = ((lane69 | mat64) ^ lane70) & lane49 ^ (lane73 & mat66 ^ state.lane78) ^ mat71 ^ mat1;
        int mat124 = mat123 | lane34;
        int mat125 = ~mat123;
        state.lane78 = mat125;
        int mat126 = lane67 ^ (mat105 | mat64) ^ state.lane79;
        int mat127 = state.lane66 = ~mat126;
        int mat128 = mat6 ^ mat5;
        // mat129 combines lane80 with terms from the first block. Together with mat130 (old
        // lane81) it drives the block ending in mat153, mat193, mat205 and mat207.
        int mat129 = state.lane80 ^ (mat34 ^ lane18 & ~(mat128 ^ mat13 ^ (lane15 | mat128 ^ mat10 & (mat22 ^ mat31))));
        int mat130 = state.lane81;
        int mat131 = mat129 | mat130;
        int lane82 = state.lane82;
        int mat132 = mat123 & lane34;
        int lane83 = state.lane83;
        int mat133 = mat131 & lane83;
        int mat134 = mat129 ^ (lane82 | mat131) ^ lane83 & ~mat131;
        int mat135 = mat130 & ~mat129;
        int mat136 = mat130 & ~mat135;
        int mat137 = state.lane84;
        int mat138 = ~lane83;
        int lane85 = state.lane85;
        int mat139 = (mat135 ^ mat137) & mat138 ^ lane85;
        int mat140 = mat129 & ~mat130;
        int mat141 = mat135 ^ state.lane86 ^ lane83 & ~mat140;
        int mat142 = state.lane87 ^ mat141;
        int lane88 = state.lane88;
        int mat143 = state.lane89;
        int mat144 = mat130 | mat140;
        int mat145 = mat129 ^ mat130;
        int mat146 = ~lane82;
        int lane90 = state.lane90;
        int mat147 = mat145 ^ state.lane91;
        int mat148 = mat147 ^ mat147 & mat138;
        int mat149 = mat147 & lane83;
        int mat150 = mat135 ^ ~mat147 & lane83;
        int mat151 = lane83 & ~(mat140 ^ (lane82 | mat145));
        int mat152 = mat145 ^ lane82 ^ mat133 ^ ~(mat136 ^ ~(mat140 ^ lane88) & lane83) & mat143;
        // OR with lane90 sets every lane where lane90 is 1 before mat152 and the old lane92 are
        // XORed in, so mat153 depends on both.
        int mat153 = (mat134 ^ ~(lane85 ^ (mat145 ^ mat145 & mat146) & lane83) & mat143 | lane90) ^ mat152 ^ state.lane92;
        state.lane92 = mat153;
        int mat154 = ~mat153 & mat121;
        int mat155 = mat153 & mat116;
        int mat156 = mat117 ^ mat153 & mat108;
        int mat157 = (mat114 ^ mat153 & mat106) & mat60;
        int mat158 = mat153 ^ mat121;
        int mat159 = mat153 & mat61;
        int mat160 = mat106 ^ mat159;
        int mat161 = mat153 & mat109;
        int mat162 = (mat108 ^ mat161) & mat62;
        int mat163 = (mat110 ^ mat153 & ~mat117) & mat62;
        int mat164 = mat116 ^ mat153 & mat112;
        int mat165 = mat159 ^ mat160 & mat62;
        int mat166 = mat153 & ~mat113;
        int mat167 = mat114 ^ mat166;
        int mat168 = mat60 | mat61 ^ mat161;
        int mat169 = mat153 & mat121;
        int mat170 = mat121 & ~mat169;
        int lane93 = state.lane93;
        int mat171 = lane93 & mat169;
        int mat172 = mat153 | mat121;
        int mat173 = ~mat121;
        int mat174 = mat172 & mat173;
        int mat175 = mat153 & mat173;
        // lane94 is written here and never read in this method, so it only carries the value to
        // later users of the state.
        state.lane94 = mat175;
        int mat176 = lane93 & mat175;
        int mat177 = mat116 ^ mat166;
        int mat178 = state.lane50 = mat177 ^ (mat60 | mat153 & mat110);
        int mat179 = mat177 ^ (mat60 | mat167);
        int mat180 = mat155 ^ (mat60 | mat116 ^ mat153 & ~mat116);
        int mat181 = state.lane95 = mat167 ^ (mat60 | mat166);
        int mat182 = mat166 ^ mat168;
        int mat183 = mat153 & ~mat114;
        int mat184 = mat164 ^ mat183 & mat62;
        int mat185 = mat183 ^ mat115;
        int mat186 = state.lane96 = mat160 ^ (mat61 ^ mat153 & mat107) & mat62;
        int mat187 = mat114 ^ mat161;
        int mat188 = mat187 ^ mat168;
        int mat189 = state.lane43 = mat156 ^ mat187 & mat62;
        int mat190 = state.lane7 = mat187 ^ mat163;
        int mat191 = state.lane41 = mat111 ^ mat155 ^ mat63;
        int mat192 = mat129 & mat146;
        int lane97 = state.lane97;
        // mat193 is XOR-mixed with the old lane15 held in the local. That local is then replaced
        // by the new value on the next line.
        int mat193 = (mat150 ^ mat143 & ~(mat145 ^ mat192 ^ mat151)) & lane90 ^ mat152 ^ lane15;
        state.lane15 = mat193;
        int mat194 = state.lane14 = lane34 ^ mat193;
        int mat195 = lane34 & mat193;
        int mat196 = ~mat193;
        int mat197 = lane34 & mat196;
        state.lane91 = mat197;
        int mat198 = (mat193 | mat197) & mat125;
        int mat199 = mat193 & mat50;
        int mat200 = mat193 & ~mat199;
        int mat201 = mat200 & mat125;
        int mat202 = mat123 | mat200;
        int mat203 = lane34 | mat193;
        state.lane98 = mat196;
        int mat204 = mat144 ^ (lane82 | mat129);
        // The new lane99 is XOR-mixed with its old value. Its complement, stored in lane25, later
        // masks several terms through mat206.
        int mat205 = mat139 ^ (mat192 ^ (lane83 | mat204)) & mat143 ^ (mat148 ^ mat192 & lane83 & mat143 | lane90) ^ state.lane99;
        state.lane99 = mat205;
        int mat206 = ~mat205;
        state.lane25 = mat206;
        // ~lane90 & (...) keeps the bracket only where lane90 is 0, and the old lane100 is XORed
        // into the result.
        int mat207 = mat142 ^ ~lane90 & (mat204 ^ mat149 ^ (mat204 ^ (mat129 & mat130 ^ lane97) & lane83) & mat143) ^ state.lane100;
        state.lane100 = mat207;
        int mat208 = ~mat207;
        int mat209 = mat120 & mat208;
        // lane87 gets mat120 & ~mat207 & ~lane40, each factor taken from values computed in this
        // call.
        state.lane87 = mat209 & mat59;
        int mat210 = mat207 & ~mat120;
        state.lane101 = mat210;
        int mat211 = mat207 ^ mat120;
        int mat212 = state.lane4 = mat210 | mat120;
        state.lane84 = mat208;
        // mat213 feeds nearly every expression from here to the end. lane102, read here, is
        // replaced near the end.
        int mat213 = mat29 ^ lane18 & (mat128 ^ mat12 ^ mat25) ^ state.lane102;
        int lane103 = state.lane103;
        // mat214 keeps mat213 bits only where the old lane103 is 0. Example: mat213 = 1110 and
        // lane103 = 0110 give 1000.
        int mat214 = mat213 & ~lane103;
        int mat215 = state.lane104;
        int mat216 = mat120 & mat207;
        int mat217 = state.lane105 = mat215 ^ mat214;
        int lane106 = state.lane106;
        int mat218 = mat213 & ~lane106;
        int lane107 = state.lane107;
        int lane108 = state.lane108;
        int mat219 = ~lane108;
        int mat220 = state.lane109;
        int mat221 = mat220 ^ (lane107 ^ mat218) & mat219;
        int lane110 = state.lane110;
        int mat222 = state.lane111 & mat213;
        int lane112 = state.lane112;
        int mat223 = lane112 ^ mat222 ^ state.lane113;
        int mat224 = mat213 & ~mat215;
        int mat225 = lane107 ^ mat224;
        int lane114 = state.lane114;
        int mat226 = lane114 & (mat222 ^ (lane110 | lane106 ^ mat218));
        int mat227 = state.lane115;
        // Parsed as ((lane104 & mat213) ^ lane106) ^ (lane108 | (mat213 & ~lane115)), so bits set
        // in lane108 force that last term to 1.
        int mat228 = state.lane116 = mat215 & mat213 ^ lane106 ^ (lane108 | mat213 & ~mat227);
        int mat229 = lane112 ^ mat214;
        int mat230 = lane110 | lane103 ^ mat222;
        int mat231 = ~state.lane117 & mat213 ^ state.lane118 ^ state.lane119;
        // mat232 starts from lane33 and adds mat231 only where mat48 is set and mat47 is clear.
        int mat232 = mat48 ^ mat231 & mat48 & mat52;
        int mat233 = state.lane17 = mat232 ^ mat55;
        int mat234 = ~mat231;
        int mat235 = mat231 & ~mat48;
        int mat236 = state.lane30 = mat235 ^ mat235 & mat52 ^ mat51;
        int mat237 = mat47 | mat235;
        int mat238 = mat48 ^ mat231 & mat52;
        int mat239 = mat232 ^ (lane34 | mat238);
        int mat240 = mat48 ^ mat238 & mat50;
        int mat241 = state.lane120 = mat238 ^ ((mat231 | mat48) ^ mat47) & lane34;
        state.lane121 = mat234;
        int mat242 = mat231 ^ mat48;
        int mat243 = mat242 ^ mat49;
        int mat244 = mat237 ^ (lane34 | mat243);
        int mat245 = mat47 | mat242;
        int mat246 = lane34 | mat231 ^ mat245;
        int mat247 = mat48 ^ mat246;
        int mat248 = mat48 ^ mat237 ^ mat246;
        int mat249 = mat48 ^ mat245;
        int mat250 = mat249 ^ mat249 & mat50;
        // lane31 is overwritten here after being read into mat47 at the top.
        int mat251 = state.lane31 = mat242 ^ mat47 ^ mat53;
        int mat252 = state.lane122 = mat231 ^ mat242 & mat52 ^ mat243 & mat50;
        int mat253 = mat54 ^ mat242 & lane34;
        int lane123 = state.lane123;
        int mat254 = mat231 & mat50 ^ (mat48 ^ mat48 & mat234 & mat52);
        int mat255 = state.lane124 ^ ~lane123 & mat213 ^ state.lane125;
        int mat256 = mat121 & mat255;
        int mat257 = mat154 ^ (mat255 | mat174);
        int mat258 = mat255 & mat52;
        int mat259 = mat258 ^ mat121;
        int mat260 = ~mat255;
        int mat261 = mat172 & mat260;
        // lane118 was read into mat231 above. Now it stores mat175 ^ mat261.
        int mat262 = state.lane118 = mat175 ^ mat261;
        int mat263 = mat255 | mat170;
        int lane126 = state.lane126;
        int mat264 = state.lane127 = mat158 ^ lane93 & mat255 ^ lane126 & ~(mat169 ^ mat255 ^ mat171);
        int mat265 = mat255 | mat172;
        int mat266 = mat172 ^ mat265;
        state.lane123 = mat266;
        int mat267 = mat255 | mat47;
        // mat126 masks the inner term, so bits where mat126 is 0 keep only mat267.
        int mat268 = state.lane128 = mat267 ^ (mat258 ^ mat121 & mat258) & mat126;
        int mat269 = mat121 & mat267;
        int mat270 = mat126 | mat267;
        int mat271 = (mat47 ^ mat269 ^ (mat126 | mat267 ^ mat121 & ~mat267)) & mat206;
        int mat272 = mat267 & mat52;
        int mat273 = mat154 & mat260;
        int mat274 = mat158 ^ mat273;
        state.lane129 = mat274;
        state.lane130 = mat260;
        int mat275 = mat257 ^ lane93 & (mat170 ^ mat265);
        int mat276 = mat172 ^ (mat255 | mat121);
        int mat277 = mat47 & mat260;
        int mat278 = mat121 & mat277;
        int mat279 = mat278 & mat127;
        int mat280 = mat259 ^ (mat126 | mat277);
        int mat281 = mat255 ^ mat47;
        int mat282 = mat47 ^ mat121 & ~mat281;
        int mat283 = (mat281 ^ mat278 ^ mat281 & mat127) & mat206;
        int mat284 = mat268 ^ (mat205 | mat282 ^ mat277 & mat126);
        int mat285 = mat158 & mat260;
        state.lane67 = mat285;
        int mat286 = state.lane131 = mat285 ^ lane93 & mat274;
        int mat287 = mat121 ^ mat263;
        // The inner assignment stores into lane5 first, and that same value then takes part in the
        // outer XOR stored into lane132.
        int mat288 = state.lane132 = (state.lane5 = mat274 ^ (mat287 | lane93)) ^ lane126 & ~(mat175 & mat260)
                ^ (mat106 | mat274 ^ lane93 & (mat158 ^ mat261) ^ lane126 & ~mat263);
        // Compound XOR-assignment mixes mat288 into lane133 without reading any other field.
        state.lane133 ^= mat288;
        int mat289 = mat287 ^ ~mat274 & lane93;
        int mat290 = mat121 ^ mat261;
        int mat291 = state.lane180 = ~mat276 & lane93 ^ mat290;
        int mat292 = ~lane93;
        int mat293 = mat255 & mat47;
        int mat294 = mat121 & mat293;
        int mat295 = mat294 ^ (mat205 | mat122 ^ (mat126 | mat293));
        int mat296 = ~mat293;
        int mat297 = mat121 & mat296;
        int mat298 = state.lane76 = mat293 ^ mat269 ^ (mat255 ^ mat297) & mat127;
        int mat299 = mat281 ^ (mat126 | mat297) ^ (mat205 | mat294);
        // The parenthesised assignment stores mat47 ^ mat297 into lane178 and reuses it in the
        // same expression.
        int mat300 = mat280 ^ ((state.lane178 = mat47 ^ mat297) ^ mat279) & mat206;
        int mat301 = state.lane134 = mat293 ^ mat256 ^ (mat255 ^ mat256) & mat127;
        int mat302 = mat260 & mat121 ^ mat121;
        // lane32 is stored inside the expression, and lane135 gets that value mixed with the old
        // lane106 held in the local, since state.lane106 is overwritten further down.
        state.lane135 = (state.lane32 = mat275 ^ ~(mat266 ^ mat302 & mat292) & lane126)
                ^ (mat106 | mat276 ^ mat290 & mat292 ^ lane126 & (mat266 ^ mat176)) ^ lane106;
        // lane124 is assigned inside, then lane136 becomes the complement of the XOR of that value
        // with its own old contents.
        state.lane136 = ~((state.lane124 = ((mat262 ^ lane93 & mat302) & lane126 ^ mat291) & mat109 ^ mat264) ^ state.lane136);
        int mat303 = state.lane137 = ~((state.lane86 = mat153 ^ mat273) ^ mat176) & lane126 ^ mat289;
        int mat304 = mat281 ^ mat256;
        state.lane138 = mat304;
        int mat305 = state.lane139 = (state.lane140 = mat126 & ~(mat272 ^ ~(mat47 & mat296) & mat121) ^ mat304) ^ mat271;
        int mat306 = (mat304 ^ mat270) & mat206 ^ mat301;
        int mat307 = state.lane79 = mat298 ^ (mat205 | mat282 ^ mat304 & mat127);
        state.lane89 = mat303 ^ (mat106 | mat286 ^ lane126 & (mat285 ^ ~(mat175 ^ mat255) & lane93)) ^ mat143;
        int lane141 = state.lane141;
        int mat308 = mat213 & ~lane141;
        // lane125 is assigned here. Its old value was already read into mat255, so that read must
        // stay earlier.
        int mat309 = lane114 & ~((state.lane125 = mat213 ^ mat308 & mat219) ^ mat230);
        int mat310 = (mat213 & lane107 ^ lane106) & lane108;
        // The new lane106 is stored here. Earlier expressions used the saved local, so moving this
        // write upward would change their inputs.
        int mat311 = (state.lane106 = mat228 ^ (lane110 | mat217 ^ (lane108 | mat213 & ~lane112 ^ lane141)))
                ^ lane114 & ~(mat225 ^ (lane110 | mat213 & ~mat220 ^ lane141)) ^ state.lane142;
        int mat312 = state.lane109 = ~mat311;
        int mat313 = state.lane143 = (lane108 | mat308) ^ (state.lane112 = lane112 ^ mat213);
        // Operands are read before the store, so this uses the old lane144: new lane144 = (mat213
        // & ~old lane144) ^ lane145. That is then XORed into lane146.
        int mat314 = (state.lane144 = mat213 & ~state.lane144 ^ state.lane145) ^ state.lane146;
        state.lane146 = mat314;
        int mat315 = state.lane147 = mat83 ^ ~mat90 & mat314;
        // mat314 works as a per-bit selector between parts of the mat77 to mat96 block. lane58 and
        // lane23 are set inside, and lane148 gets the complement of the XOR with its own old
        // value.
        state.lane148 = ~((state.lane23 = (state.lane58 = mat94 ^ mat314 & mat77) ^ mat193 & (mat86 ^ ~mat80 & mat314)) ^ state.lane148);
        int mat316 = state.lane48 = mat95 ^ mat314 & mat91;
        state.lane149 = (state.lane150 = mat315 ^ mat193 & ~(mat84 ^ mat314 & mat46)) ^ state.lane149;
        // lane83 is XOR-mixed with its old value from the local. All uses of that local are above.
        state.lane83 = (state.lane151 = (state.lane55 = mat93 ^ ~mat89 & mat314) ^ (mat96 ^ ~mat78 & mat314) & mat193) ^ lane83;
        state.lane152 = ~((state.lane53 = mat193 & ~(mat92 ^ mat314 & mat87) ^ mat316) ^ state.lane152);
        // Like the lane144 step, this reads the old lane153 before storing, and mat317 is then
        // XOR-mixed into lane155.
        int mat317 = (state.lane153 = mat213 & state.lane153 ^ state.lane154) ^ state.lane155;
        state.lane155 = mat317;
        int mat318 = state.lane156 = mat181 ^ ~mat180 & mat317;
        // The new lane38 is built from mat317 selections ORed with mat311. lane141 becomes the
        // complement of that XORed with the old lane141 from the local.
        state.lane141 = ~(lane141 ^ (state.lane38 = (state.lane75 = mat190 ^ ~mat179 & mat317) ^ (mat189 ^ mat317 & mat185 | mat311)));
        state.lane26 = ~((state.lane63 = mat318 ^ (mat113 ^ mat317 & mat184 | mat311)) ^ lane26);
        state.lane157 = mat312 & (mat191 ^ ~mat182 & mat317) ^ (mat178 ^ ~mat162 & mat317) ^ state.lane157;
        state.lane158 = mat186 ^ ~mat157 & mat317 ^ (mat311 | mat188 ^ mat317 & mat165) ^ state.lane158;
        int mat319 = lane103 ^ mat214;
        int mat320 = ~lane110;
        // mat321 is computed from the mat213 block and XOR-mixed with the old lane18, which
        // replaces the field on the next line.
        int mat321 = mat223 ^ (lane110 | mat310 ^ mat319) ^ lane114 & ~(mat221 ^ (state.lane159 ^ mat319) & mat320) ^ lane18;
        state.lane18 = mat321;
        int mat322 = mat321 | mat203;
        int mat323 = mat321 | mat193;
        // mat324 combines mat194, mat193 | mat321 and mat201. It is stored in lane10 only after
        // every use of the old lane10 above.
        int mat324 = state.lane10 = mat194 ^ mat323 ^ mat201;
        int mat325 = ~mat321;
        int mat326 = mat199 & mat325;
        state.lane113 = mat326;
        int mat327 = mat103 | mat326 ^ mat198;
        int mat328 = mat321 | mat199;
        int mat329 = state.lane160 = mat193 ^ mat328;
        int mat330 = lane34 ^ mat322;
        state.lane62 = mat330;
        int mat331 = state.lane72 = mat200 ^ mat323;
        int mat332 = state.lane52 = mat193 & mat325 ^ (mat123 | mat199 ^ mat326);
        int mat333 = mat197 & mat325;
        int mat334 = mat197 ^ mat333;
        state.lane103 = mat334;
        int mat335 = mat193 ^ lane34 & mat325;
        int mat336 = state.lane142 = (state.lane107 = mat335 ^ (mat123 | mat194 ^ mat322)) ^ (mat103 | mat195 & mat325 & mat125);
        int mat337 = state.lane159 = mat326 ^ mat123 & mat335;
        int mat338 = state.lane161 = mat199 ^ (mat321 | lane34) ^ (mat123 | mat330);
        // mat45 is ~mat36, so the first term only contributes where mat36 is 0. mat213 is XORed in
        // last.
        state.lane69 = ~((mat337 ^ (mat103 | mat330 ^ mat124)) & mat45
                ^ (mat194 & mat325 ^ (mat193 ^ mat323) & mat125 ^ (mat103 | mat330 ^ mat328 & mat125)) ^ mat213);
        // All uses of the local lane34 come before this point, so lane34 can now be replaced with
        // the complement of mat321.
        state.lane34 = mat325;
        int mat339 = mat195 ^ mat326;
        int mat340 = state.lane88 = ((mat123 | mat339) ^ mat334) & mat104 ^ mat324;
        int mat341 = state.lane70 = (mat339 & mat125 ^ mat331) & mat104 ^ ((mat123 | mat334) ^ (lane34 ^ mat321));
        int mat342 = mat194 ^ mat333;
        state.lane61 = mat342;
        state.lane80 = (state.lane73 = (mat36 | mat332 ^ (mat103 | mat342 ^ mat132)) ^ mat340) ^ mat129;
        state.lane3 = (state.lane13 = mat341 ^ ((state.lane46 = mat342 & mat125 ^ mat329) ^ mat327) & mat45) ^ mat64;
        // lane12 and lane6 are assigned inside, and lane19 gets the complement of that result
        // XORed with mat32.
        state.lane19 = ~((state.lane6 = (mat36 | ((state.lane12 = mat197 ^ mat328) ^ mat202) & mat104 ^ mat338) ^ mat336) ^ mat32);
        // mat343 is built from lane162 and lane45 (both assigned inside) XOR-mixed with the old
        // lane163. mat343 and its complement mat345 then select terms in the lines that follow.
        int mat343 = (state.lane162 = (state.lane45 = mat313 ^ (lane108 | mat319) & mat320) ^ mat309) ^ state.lane163;
        state.lane163 = mat343;
        state.lane164 = mat307 ^ (mat343 | mat283) ^ state.lane164;
        state.lane81 = (state.lane165 = mat305 ^ (mat306 | mat343)) ^ mat130;
        int mat344 = mat251 ^ ~mat250 & mat343;
        state.lane33 = mat344;
        // lane51 becomes the complement of lane166 ^ mat70. mat70 holds the old lane51, so the
        // field is mixed with its previous value.
        state.lane51 = ~((state.lane166 = (mat241 ^ mat343 & mat239) & mat104 ^ mat344) ^ mat70);
        state.lane167 = ~(mat344 ^ mat103 & ~(mat233 ^ ~mat248 & mat343) ^ lane110);
        state.lane168 = (state.lane119 = (state.lane169 = mat252 ^ mat343 & mat244) ^ (mat103 | mat343 & mat254)) ^ state.lane168;
        int mat345 = ~mat343;
        state.lane170 = (state.lane171 = mat300 ^ mat284 & mat345) ^ state.lane170;
        state.lane172 = mat253 ^ mat343 & ~mat240 ^ (state.lane173 = mat236 ^ ~mat247 & mat343) & mat104 ^ state.lane172;
        state.lane174 = ~(mat299 ^ mat295 & mat345 ^ lane108);
        int mat346 = mat227 ^ mat222;
        // mat347 XOR-mixes the old lane175 and is stored back. Its complement mat348 splits the
        // final block's terms by bit.
        int mat347 = (mat224 ^ mat346 & mat219) & mat320 ^ (mat229 ^ (lane108 | mat346)) ^ mat226 ^ state.lane175;
        state.lane175 = mat347;
        int mat348 = ~mat347;
        int mat349 = mat57 & mat347;
        state.lane110 = mat349;
        state.lane111 = mat74 & ~(mat118 & (mat349 & mat59));
        int mat350 = mat58 | mat347;
        // mat350 is lane40 | mat347. lane108 also ORs in mat118, so any bit set in mat118 is set
        // in the new value.
        state.lane108 = mat350 | mat118;
        int mat351 = mat347 | mat120;
        int mat352 = mat211 ^ mat351;
        int mat353 = (mat120 ^ mat216 & mat348) & mat58 ^ mat352 ^ mat317 & ~(mat211 ^ (mat58 | mat120 ^ mat207 & mat348));
        state.lane102 = mat353;
        int mat354 = mat57 & mat348;
        int mat355 = mat354 & mat59;
        // lane2 is reassigned only now, after the local lane2 was used at the start, so the next
        // call starts from this value.
        state.lane2 = mat349 ^ mat355 ^ mat118 & mat348;
        state.lane176 = mat118 & mat354;
        state.lane65 = (mat74 & (mat355 ^ mat119) ^ ~mat118 & mat350) & mat40;
        state.lane1 = mat354 ^ mat58 ^ mat118;
        int mat356 = mat347 | mat211;
        int mat357 = state.lane115 = mat120 ^ mat356;
        state.lane179 = mat349 ^ mat347 & mat59;
        // lane97 is set inside the expression and its value then forms part of lane117. The old
        // lane97 was already consumed through mat207.
        state.lane117 = mat317 & (mat211 ^ mat58 & ~(mat120 ^ (mat347 | mat207))) ^ (state.lane97 = (mat58 | mat209 & mat348) ^ mat357);
        int mat358 = mat207 ^ mat356;
        int mat359 = mat120 ^ mat212 & mat348 ^ mat352 & mat59 ^ mat317 & ((mat209 ^ mat351) & mat59 ^ mat358);
        // lane9 is set inside, and lane177 is XOR-mixed with it. lane49 below also XORs with the
        // old value held in the local.
        state.lane177 = (state.lane9 = mat359 & mat61 ^ mat353) ^ state.lane177;
        state.lane49 = (mat61 | mat359) ^ mat353 ^ lane49;
        state.lane104 = mat317 & ~(mat358 ^ mat58 & ~(mat210 ^ mat120 & mat348));
        state.lane85 = mat350;
        // lane8 is written last. It was read only in the first expression, so the new value takes
        // effect in the next call.
        state.lane8 = mat348;
    }
}

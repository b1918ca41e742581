/*
 * Advances a set of 32-bit words held in a shared BitsliceState through one fixed Boolean circuit
 * each time onData is called. The method uses only AND, OR, XOR and NOT on ints, so each of the 32
 * bit positions is computed independently, as its own copy of the same circuit. It reads field
 * values into locals, builds intermediate terms, and writes new words back into the state. Reads
 * of a field's old value are placed ahead of the store that replaces that field. Some fields get a
 * new term XORed onto their previous value; others are replaced outright. The sequence of states
 * therefore follows the order of onData calls, and any other holder of the same BitsliceState sees
 * the updated words.
 */
package app.ads.internal;

/**
 * Implements ByteArrayCallback only to get called; all of its effect is on the state object it
 * holds, not on the callback arguments.
 */
final public class BitslicedPermutation2 implements ByteArrayCallback {

    /**
     * Shared, mutable working set for the circuit: onData both reads and overwrites its fields, so
     * two instances built on the same state object advance one common state.
     */
    public final BitsliceState state;

    /**
     * Keeps the given reference as is; a null state is accepted here and fails with a
     * NullPointerException only when onData first reads a field.
     */
    public BitslicedPermutation2(BitsliceState state) {
        this.state = state;
    }

    // Runs one step of the bitsliced circuit and updates the state words in place.
    // Neither array argument is read or written.
    @Override
    public final void onData(byte[] data, byte[] answer) {
        // The field is final, so this local always names the same object; every read and write
        // below goes through it.
        BitsliceState state = this.state;
        int t0 = state.w0;
        int w1 = state.w1;
        int t1 = state.w2;
        int w3 = state.w3;
        // Java binds & tighter than ^, and ^ tighter than |, so the inner part is ((t0 & ~w1) ^
        // t1) | w3. Example for one bit lane: t0=1, w1=0, t1=1, w3=0 gives (1^1)|0 = 0. The result
        // t2 is reused below and is XORed into w6 near the end.
        int t2 = (t0 & ~w1 ^ t1 | w3) ^ state.w4 ^ state.w5 ^ state.w6;
        int w7 = state.w7;
        int w8 = state.w8;
        int w9 = state.w9;
        int w10 = state.w10;
        int w11 = state.w11;
        int w12 = state.w12;
        // Overwrites w14 with the circuit term XORed onto its old value, and keeps the new word as
        // t3; t3 later masks the results stored into w25, w149, w46 and w33.
        int t3 = state.w14 = (((w8 | w7) ^ w9 | w1) ^ w10 ^ w11) & w12 ^ state.w13 ^ state.w14;
        // Combines the old w15, w16 and w17 before those three fields are replaced further down.
        // t4 and its complement t11 feed most of the terms that follow.
        int t4 = state.w15 ^ state.w16 ^ state.w17;
        int w18 = state.w18;
        int t5 = t4 & w18;
        int w19 = state.w19;
        // Complements all 32 bits, so lanes where t5 is 0 become 1. Example on the low four bits:
        // t4=1100, w18=1010 gives t5=1000, and t6 ends in 0111.
        int t6 = ~t5;
        int t7 = w19 & t5;
        int w20 = state.w20;
        int t8 = ~t7 & w20;
        int t9 = w19 & ~(w18 & t6);
        int t10 = t4 ^ t9;
        int w21 = state.w21;
        int w22 = state.w22;
        int w23 = state.w23;
        int w24 = state.w24;
        int t11 = ~t4;
        int t12 = w24 & t11;
        int w25 = state.w25;
        int t13 = ~w25;
        // With precedence applied this reads w22 ^ (t4|w21) ^ w23 ^ ((w22 ^ (t12 & w23)) & ~w25);
        // only the explicit parentheses override the & over ^ over | order.
        int t14 = w22 ^ (t4 | w21) ^ w23 ^ (w22 ^ t12 & w23) & t13;
        int w26 = state.w26;
        int t15 = (w26 ^ w21 & t11) & w23;
        int t16 = t4 | w18;
        int t17 = w20 & ~(t16 ^ w19 & ~t16);
        int t18 = t4 ^ w19 & t16;
        int t19 = w23 | t18 ^ w20 & t5;
        int t20 = t16 | w20;
        int t21 = t16 ^ t6 & w19;
        int t22 = t4 & ~w18;
        int t23 = ~w20;
        int w27 = state.w27;
        int t24 = w27 ^ (t22 ^ t9) & t23;
        int t25 = t22 ^ w19 ^ w20 & t18;
        int t26 = w23 | t21 ^ t22 & t23;
        int t27 = w19 & t22;
        int t28 = ~w23;
        int t29 = t21 ^ w20 ^ (t22 ^ t7 ^ w20 & ~(t5 ^ t27)) & t28;
        int t30 = t4 ^ w18;
        int t31 = t30 ^ t27;
        int t32 = (t31 ^ (t5 ^ t9 | w20)) & t28;
        int t33 = t5 ^ w19 & t30;
        int t34 = t5 ^ w19 & ~t30;
        int w28 = state.w28;
        int t35 = w28 & t11;
        int w29 = state.w29;
        int t36 = w29 & ~(t4 ^ (t4 ^ (w28 ^ t35) & w23) & t13);
        int t37 = w18 & t11;
        int t38 = w19 & t37;
        int w30 = state.w30;
        // The new w31 is the circuit term XORed with the old w31. The stored result t39 and its
        // complement t42 then act as selector masks for many later terms.
        int t39 = t25 ^ (w23 | t10 ^ w20 & ~t38) ^ w30 & (t31 ^ w20 & (t37 ^ t38) ^ t26) ^ state.w31;
        state.w31 = t39;
        int t40 = t30 ^ t38 ^ t8 | w23;
        int t41 = state.w32 | t39;
        int t42 = ~t39;
        int t43 = state.w33 & t42;
        int w34 = state.w34;
        int t44 = t39 | w34;
        // Same pattern as w31: the term is XORed onto the old w35 and stored back. t45 is then the
        // main input to the block that reads w36 through w42.
        int t45 = ~((w27 ^ w20 & t37) & t28 ^ (t34 ^ w20 & t38)) & w30 ^ t29 ^ state.w35;
        state.w35 = t45;
        int t46 = state.w36;
        int t47 = t45 & t46;
        int w37 = state.w37;
        int t48 = ~w37;
        int t49 = t47 & t48;
        int t50 = state.w38;
        int t51 = ~t46;
        int t52 = t45 & t51;
        int t53 = t52 ^ w37;
        int t54 = state.w39;
        int t55 = t50 ^ t47 ^ t54 & t53;
        // Per lane this is t52 ^ (t52 & t48) ^ (t52 & t54). Example: t52=1, t48=1, t54=0 gives
        // 1^1^0 = 0; if t52=0 the result is 0 whatever the other two are.
        int t56 = t52 ^ t52 & t48 ^ t52 & t54;
        int t57 = t46 ^ t45;
        int t58 = ~t54;
        int t59 = t57 ^ state.w40;
        int t60 = t45 ^ t54 & ~t59;
        int t61 = t46 | t45;
        int t62 = ~t45;
        int t63 = t61 & t62;
        int t64 = t53 ^ (t54 | t63);
        int t65 = (t63 ^ state.w41) & t54;
        int t66 = t45 ^ t65;
        int t67 = t61 ^ t49 ^ t65;
        int t68 = (t61 ^ state.w42) & t58;
        int t69 = t59 ^ (t46 ^ t45 & t48) & t58;
        int t70 = t46 & t62;
        int t71 = t70 ^ t49 ^ t54 & ~t53;
        int t72 = t70 & t48;
        int t73 = t61 ^ t72;
        int t74 = t73 ^ t59 & t54;
        int t75 = t45 ^ t72;
        int w43 = state.w43;
        int t76 = t33 ^ w20 & (t37 ^ t9) ^ t32;
        int t77 = state.w44;
        int t78 = t77 ^ (t77 ^ t4) & t28 | w25;
        int t79 = t35 ^ state.w45 | w25;
        int w46 = state.w46;
        // The old w11 was copied into a local at the top and consumed when w14 was updated. This
        // store replaces it, so moving it above that read would change the w14 result.
        int t80 = t14 ^ (t35 ^ (w22 ^ t35 & w23 | w25)) & w29 ^ w46;
        state.w11 = t80;
        int t81 = ~t80;
        int t82 = t73 ^ t57 & t58 ^ t67 & t81;
        int w47 = state.w47;
        int t83 = t80 & ~w47;
        int w48 = state.w48;
        int t84 = t83 ^ w48 ^ state.w49;
        int t85 = w47 | t80;
        int t86 = w48 & ~t85;
        int w50 = state.w50;
        int t87 = t75 ^ w43 | t80;
        int t88 = state.w51 ^ w50 & ~t86;
        int t89 = t85 ^ w48;
        int t90 = w50 | t89;
        int t91 = t85 ^ state.w52 ^ (t80 ^ t86) & w50;
        int t92 = t80 & w47;
        int t93 = w50 | t92;
        int t94 = t92 ^ w48 ^ w50;
        int t95 = t80 & ~t92;
        int t96 = (t95 ^ state.w53 | w50) ^ w48;
        int t97 = t95 ^ state.w54;
        int t98 = w50 & ~t97;
        int t99 = w47 ^ t80;
        int t100 = w48 & t99;
        int t101 = ~w50;
        int t102 = t86 ^ (w50 | t85 ^ w48 & ~t99);
        int t103 = t97 ^ (t92 ^ t100) & t101;
        int t104 = state.w55 ^ t80;
        int t105 = (t99 ^ w48 & t85 | w50) ^ t104;
        int t106 = t104 ^ state.w56;
        int t107 = (t80 | t66) ^ t56;
        int t108 = t95 ^ w48 & t83 ^ w50 & t81;
        int t109 = t55 ^ t71 & t81;
        int t110 = t57 ^ (t45 ^ w37 | t54) ^ t60 & t81;
        int t111 = w48 & t81 ^ t80;
        int t112 = t111 ^ w50 & ~(t85 & t81 ^ t100);
        int t113 = t111 | w50;
        int t114 = t69 ^ t74 & t81;
        int t115 = t64 ^ (t68 | t80);
        int t116 = state.w57 & t11;
        int t117 = w26 ^ t116;
        int t118 = t117 ^ state.w58;
        int t119 = w21 ^ t12;
        int t120 = t4 ^ w19;
        // Updates w59 in place as the new term XORed with the old w59; the result t121 is used
        // once more, to mask the value stored into w21.
        int t121 = state.w59 = t76 ^ w30 & ~(t120 ^ t17 ^ t19) ^ state.w59;
        int t122 = t4 | w28;
        int t123 = state.w60 ^ t122;
        int t124 = (w24 ^ t116) & w23 ^ t123 ^ (w25 | t119 ^ t117 & w23);
        int w61 = state.w61;
        int t125 = w29 & ~(t123 ^ t15 ^ (w25 | (w61 ^ t122) & t28));
        // Updates w62 in place and keeps the new word as t126; t126, its complement t129 and
        // combinations with t2 drive the block that follows.
        int t126 = t119 ^ w23 & (t4 | w24) ^ t78 ^ t36 ^ state.w62;
        state.w62 = t126;
        int t127 = t2 ^ t126;
        int t128 = (state.w63 | t126) ^ state.w64;
        int w65 = state.w65;
        int t129 = ~t126;
        int t130 = state.w66 ^ w65 & t129;
        // The new w1 mixes t128, t130 and the old w1 loaded into a local at the start. Because the
        // old value sits in that local, this store does not disturb the earlier term t2 that used
        // it.
        int t131 = state.w1 = t128 & t42 ^ t130 ^ w1;
        int t132 = state.w67 = t130 ^ t39 & ~t128 ^ state.w67;
        int w68 = state.w68;
        int t133 = state.w69 ^ w68 & t129;
        int t134 = t2 & t129;
        int w70 = state.w70;
        int t135 = ~w70;
        int t136 = t134 & t135;
        int t137 = t2 & t126;
        int t138 = ~t137;
        int t139 = t126 & t138;
        int t140 = w70 | t139;
        int t141 = (t126 | t2) & t129;
        int t142 = (state.w71 | t126) ^ state.w72;
        // Replaces w19. The many earlier terms that read w19 (t7 through t120) all used the old
        // value, held in a local at the top.
        state.w19 = t133 & t42 ^ t142 ^ w19;
        int t143 = state.w73 = t39 & ~t133 ^ t142 ^ state.w73;
        int t144 = ~t2;
        // Captures the old w74 here; w74 is overwritten a few dozen lines below, so this read must
        // stay ahead of that store.
        int t145 = state.w74 ^ t4;
        int t146 = t126 & t144;
        // New w76 is the combined term XORed with its old value. t147 and its complement t148 then
        // select lanes in the w85, w74, w20 and w87 updates.
        int t147 = t120 ^ t20 ^ t40 ^ w30 & (t24 ^ (t145 ^ state.w75) & t28) ^ state.w76;
        state.w76 = t147;
        int w77 = state.w77;
        int w78 = state.w78;
        int t148 = ~t147;
        int t149 = w78 & t148;
        int t150 = w78 & t147;
        int t151 = state.w79;
        int w80 = state.w80;
        int t152 = t147 & ~w80;
        int t153 = ~t152;
        int t154 = t147 & t153;
        int t155 = t147 & w80;
        int t156 = t155 ^ w78;
        int t157 = state.w81;
        int w82 = state.w82;
        int t158 = t152 ^ t149;
        int t159 = t155 ^ t150;
        int t160 = ~w77;
        int w83 = state.w83;
        int t161 = w80 ^ t147;
        int t162 = state.w84;
        int t163 = t147 & t138;
        int t164 = w80 & t148;
        int t165 = w77 & ~(t164 ^ t149);
        int t166 = ~w83;
        // One expression for the new w85: a sum of masked terms, with the second bracket gated by
        // ~w83 through t166, XORed onto the old w85.
        int t167 = state.w85 = t156 ^ (w77 | t147) ^ w82 & (t161 ^ t149 ^ t159 & w77)
                ^ (t154 ^ t165 ^ w82 & (t158 ^ w77 & ~t164)) & t166 ^ state.w85;
        int t168 = t164 | t147;
        int w86 = state.w86;
        // Stores the new w74, built from w86 among other inputs; the old w74 was consumed earlier
        // through t145.
        int t169 = state.w74 = t161 ^ t156 & w77 ^ t162
                ^ (w77 & ~t154 ^ w82 & (t168 ^ t150 ^ w77 & ~t150) | w83) ^ w86;
        // New w20 is XORed onto the old w20 held in the local, which many earlier terms read
        // before this store.
        int t170 = state.w20 = (t168 ^ w78 & t152 ^ w78 & ~t161 & w77
                ^ (t151 ^ t147 ^ (t155 ^ t149) & w77) & w82) & t166
                ^ (t152 ^ w78 & t153 ^ t165 ^ ~(t157 ^ t149 & w77) & w82) ^ w20;
        int t171 = state.w87 = ~(w78 & t164 ^ t164) & w82 ^ (t158 ^ (t161 ^ t150) & t160)
                ^ ((t159 ^ t159 & t160) & w82 | w83) ^ state.w87;
        int t172 = t125 ^ (((w28 ^ t12) & w23 | w25) ^ t118) ^ state.w88;
        state.w88 = t172;
        int t173 = ~t172;
        int t174 = state.w89 & t173;
        int t175 = ~state.w90 & t172;
        int t176 = w29 & (w23 & ~t122 ^ t79) ^ t124 ^ state.w91;
        state.w91 = t176;
        int t177 = state.w92;
        int w93 = state.w93;
        int w94 = state.w94;
        // Per lane t178 is 1 unless w94, w93 and t176 are all 0; t179 below keeps lanes where
        // t176=1 and w93=0.
        int t178 = w94 | (w93 | t176);
        int t179 = t176 & ~w93;
        int t180 = ~w94;
        int t181 = t179 & t180;
        int t182 = t179 ^ w94 ^ t39;
        int t183 = t176 & ~t179;
        int t184 = t176 ^ (t39 | t183);
        int t185 = w34 ^ (t183 ^ w94) & t42;
        int t186 = t176 ^ (t183 ^ t178) & t42;
        int t187 = (w94 | t179) ^ t43;
        int t188 = w93 ^ t176;
        int t189 = t188 & t180;
        int t190 = t176 & w93 ^ t189 ^ t41;
        // The old w69 was already read into t133; this replaces it with t179 ^ t189.
        state.w69 = t179 ^ t189;
        int t191 = ~t176 & w93;
        int t192 = w94 | t191;
        int t193 = t188 ^ t192 ^ (t39 | t188 ^ t176 & t180);
        int t194 = w93 ^ t192;
        state.w58 = t194 ^ t179 & t42;
        int t195 = t191 | t176;
        int t196 = t195 & t180;
        int t197 = t196 ^ t44;
        // Replaces w26, whose old value was used in t15 and t117, and keeps the new word for later
        // use.
        int t198 = state.w26 = t196 ^ (t39 | t178);
        state.w84 = t195 ^ t181 ^ (t39 | t188 ^ t196);
        state.w2 = t176 ^ t177 ^ (t39 | t188 ^ t191 & t180);
        int w95 = state.w95;
        int w96 = state.w96;
        int w97 = state.w97;
        int t199 = t176 ^ t196 ^ (t39 | t194);
        int t200 = state.w98;
        int w99 = state.w99;
        int t201 = t191 ^ t181 ^ t39;
        // Reads the old w100 and w101 here; both are replaced later in the method, so this term
        // must be computed first.
        int t202 = state.w100 ^ (w46 & ~(w95 & ~w96 & ~w97) ^ t200 | w99) ^ state.w101;
        int w102 = state.w102;
        int w103 = state.w103;
        int t203 = ~w103;
        int w104 = state.w104;
        int t204 = t202 & w104;
        int w105 = state.w105;
        int w106 = state.w106;
        int t205 = state.w107;
        int w108 = state.w108;
        int t206 = t202 & ~w108;
        int t207 = w106 ^ t206 | w103;
        int w109 = state.w109;
        // Uses the old w110 and a local copy of w108; w108 is replaced two statements later and
        // w110 near the middle of the method.
        int t208 = w108 ^ t202 & ~w104 ^ (state.w110 & t202 | w103) ^ (t205 ^ t204 ^ t207 | w86);
        int t209 = ~w102 & t202 & t203 ^ (~state.w111 & t202 ^ w102);
        int t210 = (w105 ^ t204 ^ t206 & t203) & ~w86 ^ (w104 ^ t202 ^ t207);
        int t211 = w108 & t202 ^ w106;
        state.w108 = t211;
        int t212 = w109 ^ ~w105 & t202 ^ (w106 ^ ~w106 & t202 | w103) ^ (state.w112 ^ t211 | w86);
        int w113 = state.w113;
        // The new w99 depends on the old w99 held in a local, which the earlier term t202 also
        // read. t213 and its complement t214 drive the w77/w83 block.
        int t213 = ~t212 & w113 ^ t208 ^ w99;
        state.w99 = t213;
        int t214 = ~t213;
        int t215 = w77 & t214;
        int t216 = ~t215;
        int t217 = w83 & t216;
        int t218 = (t215 ^ w83) & t173;
        int t219 = t215 ^ w83 & t215 & t173;
        int t220 = w77 & t216;
        int t221 = w83 & ~t220;
        int t222 = t220 ^ t221;
        int t223 = t213 ^ w77;
        int t224 = w83 & t223;
        int t225 = t215 ^ t224;
        int t226 = (t223 ^ w83) & t173;
        int t227 = t223 ^ t217;
        int t228 = t227 ^ (t172 | t221);
        int t229 = state.w114;
        int t230 = ~(t215 ^ w83 & ~t223 ^ t174) & t229;
        int t231 = w83 & t214;
        int t232 = t231 ^ (t172 | w77 ^ w83 & (t213 & w77));
        // Replaces w101 only after t202 has consumed its old value.
        int t233 = state.w101 = t110 ^ t213 & ~t107 ^ t202;
        int t234 = t115 ^ t82 & t214 ^ t4;
        state.w17 = t234;
        int t235 = t213 | w77;
        int t236 = t235 ^ state.w115;
        int t237 = t115 ^ t213 & ~t114 ^ state.w116;
        state.w116 = t237;
        int t238 = t167 & t237;
        int t239 = t131 ^ t237;
        state.w42 = t239;
        int t240 = t131 & t237;
        int t241 = ~t237;
        int t242 = t131 & t241;
        int t243 = t237 | t242;
        int t244 = ~t131;
        int t245 = t237 & t244;
        int t246 = t237 | t131;
        int t247 = t213 ^ t231;
        state.w117 = t109 ^ t213 & t87 ^ state.w117;
        int t248 = state.w118 ^ t213;
        int t249 = t213 & t160;
        // The new w119 combines t228, masked terms and w120's old value, then XORs in the old
        // w119; w120 itself is rewritten near the end.
        int t250 = state.w119 = t228 ^ ~(t249 ^ t213 & w83) & t229
                ^ (t54 | t219 ^ (t225 ^ (t249 ^ state.w120) & t173) & t229) ^ state.w119;
        // Written here but not read anywhere in this method; its new value matters only to later
        // calls or other readers of the state.
        state.w121 = t249 ^ t224 ^ t218 ^ t230 ^ (t235 ^ (t249 ^ w83 & t249) & t173 ^ t229 & ~(t222 ^ t172 & ~t236)) & t58
                ^ w113;
        int t251 = w77 | t249;
        // Builds the new w28 from the old w28 in a local; t252 and its complement t302 then shape
        // many of the stores that follow.
        int t252 = t248 ^ t175 ^ (t248 ^ t226) & t229 ^ (t54 | t232 ^ ~(t247 ^ (t251 ^ w83) & t173) & t229) ^ w28;
        state.w28 = t252;
        int t253 = t234 | t252;
        state.w15 = t252 ^ t253;
        int t254 = ~t234;
        int t255 = t252 & t254;
        // Replaces w0; the old w0 was loaded into t0 at the top and used only in t2.
        state.w0 = t255;
        // Per lane this is 1 only where t252=1 and t169=0.
        state.w109 = t252 & ~t169;
        state.w96 = t253;
        int t256 = t235 ^ t251 & w83;
        int t257 = (t222 ^ (t172 | t256) ^ (t256 ^ (t172 | t236)) & t229) & t58
                ^ (t249 ^ t217 ^ t247 & t173 ^ t229 & (t227 ^ t172 & ~t235)) ^ w12;
        state.w12 = t257;
        int t258 = ~w113;
        int t259 = t212 & t258 ^ t208 ^ state.w122;
        state.w122 = t259;
        int t260 = (t126 ^ t259) & t135;
        int t261 = t259 & t137;
        int t262 = t259 & t129;
        int t263 = t259 & t144;
        int t264 = t134 ^ t259 ^ w70;
        int t265 = t126 ^ t262;
        // The new w7 is the long term XORed with the old w7 (local); the store happens after the
        // local was used in t3.
        int t266 = t127 ^ t265 & t135 ^ t147 & (t259 ^ (w70 | t265))
                ^ (t139 ^ t263 ^ (t127 ^ t259 & t146) & t135 ^ t147 & (t263 ^ t136) | w82) ^ w7;
        state.w7 = t266;
        // The same word goes to both w65 and w110; both stores come after their old values were
        // read near the top and middle.
        int t267 = t266 & ~t132;
        state.w65 = t267;
        state.w110 = t267;
        int t268 = t257 | t242 & t266;
        int t269 = t267 ^ t266;
        int t270 = ~t266;
        int t271 = t239 & t270;
        int t272 = ~t245;
        int t273 = ~t257;
        // Per lane: 1 only where t266=1, t245=0 and t257=0.
        int t274 = t266 & t272 & t273;
        int t275 = t127 ^ t261;
        int t276 = t259 & t2;
        int t277 = t127 ^ t259 & t127 ^ (w70 | t276) ^ t147 & (t137 ^ t262 ^ t136);
        int t278 = t147 & ~(t126 ^ t259 & t134 ^ t140);
        int t279 = t146 ^ t259;
        int t280 = t275 ^ w70 & ~(t141 ^ t259 & t138) ^ t163
                ^ (w82 | t261 & t135 ^ t147 & (t276 ^ t262 & w70)) ^ w104;
        state.w104 = t280;
        state.w90 = t233 & t280;
        int t281 = t280 & t237;
        state.w123 = t281 ^ t238;
        int t282 = t280 & t241;
        int t283 = ~t282;
        int t284 = t280 & t283;
        int t285 = t167 & ~t284;
        int t286 = t167 & t283;
        int t287 = t167 & t282;
        state.w95 = t287;
        state.w118 = t237 ^ t287;
        state.w63 = t167 & t281 ^ t282;
        state.w124 = t237 ^ t286;
        int t288 = ~t280;
        int t289 = t167 & t288;
        state.w125 = t280 ^ t289;
        int t290 = t237 ^ t280;
        state.w81 = t290;
        state.w107 = t286 ^ t290;
        state.w72 = t281 ^ t167 & ~t290;
        state.w126 = t284 ^ t167 & t290;
        int t291 = t237 | t280;
        state.w43 = t291 ^ t287;
        state.w5 = t291 ^ t285;
        state.w13 = t290 ^ t289;
        state.w55 = t291 ^ t289;
        int t292 = t237 & t288;
        state.w97 = t292;
        state.w127 = t167 & t292;
        state.w92 = t292 ^ t287;
        // Assigns w38 inside the expression and masks that new value with t167; the old w38 was
        // consumed much earlier in t50.
        int t293 = t167 & (state.w38 = t292 | t280);
        state.w51 = t290 ^ t293;
        state.w52 = t237 ^ t293;
        int t294 = ~t139 & t259;
        int t295 = ~w82;
        // The new w128 is the combined term XORed with its old value; t296 with t171 then sets w4
        // and w100.
        int t296 = t277 ^ (t275 ^ (w70 | t127 ^ t294) ^ t278) & t295 ^ state.w128;
        state.w128 = t296;
        int t297 = ~t171 & t296;
        state.w4 = t171 ^ t297;
        int t298 = t171 ^ t296;
        state.w100 = t296 & t171;
        int t299 = t137 ^ t294 ^ t260;
        // The new w61 XORs the computed term onto the old w61 read at the top.
        int t300 = (t279 ^ (t2 ^ t259) & t135 ^ t147 & t299) & t295 ^ (t264 ^ t147 & ~t299) ^ w61;
        state.w61 = t300;
        int t301 = t252 | t300;
        state.w89 = t301 ^ t255;
        int t302 = ~t252;
        // Since t301 = t252 | t300, the left part is t300 & ~t252. Example lane: t300=1, t252=0,
        // t234=0 gives 1.
        state.w9 = t301 & t302 | t234;
        int t303 = t300 & t252;
        state.w115 = t303;
        int t304 = t234 | t303;
        state.w68 = t301 ^ t304;
        // Assigns w16 and then XORs it with t234 for w129. Example lane: t300=0, t252=1 gives
        // t303=0, so w16=1.
        state.w129 = (state.w16 = ~t303 & t252) ^ t234;
        state.w75 = t255 ^ t300;
        int t305 = t300 ^ t252;
        state.w130 = t305;
        state.w131 = t303 ^ (t234 | t305);
        state.w132 = t301 ^ t305 & t254;
        int t306 = t300 & t302;
        state.w66 = t306 ^ t304;
        int t307 = t306 & t254;
        state.w133 = t252 ^ t307;
        state.w134 = t307;
        state.w112 = t307 ^ t305;
        int t308 = t209 ^ (w86 | t211 ^ state.w135);
        int t309 = t210 ^ w113 & ~t308 ^ state.w136;
        state.w136 = t309;
        int t310 = ~t309;
        // The new w29 combines terms selected by t309 and gated by t46 onto the old w29; the old
        // value was read into a local at the top.
        int t311 = t94 ^ t89 & t310 ^ (t46 | t102 ^ (t309 | t90)) ^ w29;
        state.w29 = t311;
        state.w137 = t311 | t234;
        state.w138 = ~t311 & t253;
        int t312 = t105 ^ (t309 | t103) ^ (t46 | t93 ^ (t309 | t98)) ^ w18;
        state.w18 = t312;
        int t313 = ~t312;
        state.w139 = t250 & ~(t171 & t313);
        int t314 = t170 & t313;
        // t314 is stored into w140, w22, w143 and w145, so these four fields hold the same word
        // after the call.
        state.w140 = t314;
        state.w22 = t314;
        // Assigns w141 inside the expression; w142 is then 1 per lane where w141 is 0 and t234 is
        // 1.
        state.w142 = ~(state.w141 = t170 & t312) & t234;
        state.w143 = t314;
        state.w64 = t312 & t297;
        state.w144 = t298 & t313;
        state.w56 = t314 & t234;
        state.w145 = t314;
        // Replaces w103 by XORing onto its old value, read earlier into a local and used through
        // t203.
        state.w103 = t106 ^ (t309 | t96) ^ (t46 | t88 ^ t84 & t310) ^ w103;
        int t315 = (t108 ^ (t309 | t112)) & t51 ^ (t91 ^ t113 & t310) ^ w3;
        state.w3 = t315;
        int t316 = t315 & t245;
        int t317 = t315 & t131;
        int t318 = t240 ^ t317;
        int t319 = t318 & t270;
        int t320 = t315 & t243;
        int t321 = ~t246 & t315;
        int t322 = t239 ^ t321;
        state.w53 = t322;
        int t323 = t316 & t270 ^ (t322 ^ t271) & t273;
        int t324 = t315 & t244;
        int t325 = t315 & t242 ^ (t266 | t245 ^ t315) | t257;
        int t326 = t239 ^ t324 ^ (t266 | t320) ^ ((t245 ^ t317) & t270 ^ t318) & t273;
        int t327 = t257 & (t266 | t315);
        int t328 = t131 ^ t315 & ~t239;
        int t329 = t266 | t328;
        // Assigns w98 here; its old value was read earlier into t200 for t202.
        int t330 = state.w98 = t328 ^ (t266 | t324);
        int t331 = (t266 | t237 ^ t316) ^ t322 ^ t274;
        int t332 = t239 ^ t315 & t241;
        state.w44 = t332;
        int t333 = t332 ^ (t266 | t131 ^ t317);
        // New w60 is 0 in any lane where t266 is 1, because of the final mask by its complement
        // t270.
        int t334 = state.w60 = (t131 ^ t315 & t272) & t270;
        int t335 = t210 ^ t308 & t258 ^ state.w146;
        state.w146 = t335;
        int t336 = ~t335;
        int t337 = t245 ^ t321;
        // Replaces w45; the old w45 was consumed in t79 long before.
        int t338 = state.w45 = t201 ^ t186 & t336;
        state.w57 = t182 ^ (t335 | t191);
        int w147 = state.w147;
        int t339 = w147 & t336;
        state.w148 = t339;
        int t340 = w147 & ~t339;
        state.w79 = w50 | t340;
        int t341 = w94 | t340;
        int t342 = w48 & t341;
        int t343 = state.w111 = w48 & (t339 ^ t339 & t180);
        // The new w25 is masked in part by t3, the w14 value written at the top. The old w25 was
        // used as the complement t13 and in several terms.
        int t344 = t199 ^ t193 & t336 ^ (t185 ^ (t335 | t190)) & t3 ^ w25;
        state.w25 = t344;
        int t345 = t344 | t169;
        // Chained assignment: w34 and w32 receive the same word. Example lane: t344=1, t169=0,
        // t252=1 gives t345=1 and a result of 1.
        state.w32 = state.w34 = (t169 ^ t345) & t252;
        state.w10 = t143 & ~(~t344 & t252);
        state.w27 = t345 & t302;
        state.w135 = t252 | t345;
        int t346 = w48 & (t335 ^ w94);
        int t347 = t335 & t180;
        state.w21 = (t343 ^ (w50 | w48 & ~(w147 ^ t347) ^ w147)) & ~t121;
        // The new w149 XORs onto its old value; t348's complement then gates the w83, w6, w102,
        // w36, w46 and w120 stores.
        int t348 = t338 ^ t3 & ~(t198 ^ (t335 | t197)) ^ state.w149;
        state.w149 = t348;
        int t349 = ~t348;
        // The old w83 in the local was used throughout the w77/w83 and t166 terms; this is the
        // last point where it is replaced.
        state.w83 = (t334 ^ t325) & t349 ^ (t327 ^ t333) ^ w83;
        state.w6 = t245 ^ t320 ^ t329 ^ t268 ^ t331 & t349 ^ t2;
        state.w102 = t266 & t349;
        state.w36 = (t348 | t323) ^ t326 ^ t46;
        state.w46 = t330 ^ (t257 | t333) ^ (t337 ^ (t332 ^ t319 | t257) | t348) ^ t3;
        state.w120 = t269 & t349;
        state.w33 = (t184 ^ (t335 | t187)) & t3;
        // Stores w71 first, then XORs in the old w150; w150 is overwritten two statements later,
        // so this read must come first.
        int t350 = (state.w71 = t335 ^ w147) ^ state.w150;
        state.w54 = t350 ^ w48;
        state.w150 = w48 | t350;
        int t351 = ~w147 & t335;
        state.w106 = t351;
        state.w151 = t351 ^ w94 ^ w48;
        // Compound XOR: w152 becomes its old value XOR t351, and t352 holds the updated word.
        int t352 = state.w152 ^= t351;
        int t353 = state.w41 = t351 & t180;
        int t354 = t351 ^ t341;
        state.w24 = (t352 ^ t342) & t101 ^ (t339 ^ t353 ^ w48 & ~t354);
        state.w113 = w48 & t354;
        state.w8 = (t339 ^ t347 ^ t346) & t101;
        state.w49 = w48 & ~t347;
        // Assigns w40 first, then stores w40 | w48 into w153; the old w40 was read long before, in
        // t59.
        state.w153 = (state.w40 = t339 ^ (w94 | t335)) | w48;
    }
}

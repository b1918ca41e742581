/*
 * Applies one fixed boolean circuit to a shared BitsliceState on each callback, treating every int
 * field as 32 independent one-bit lanes that bitwise AND, OR, XOR and NOT process in parallel. The
 * method loads state words into locals, builds intermediate terms from them, and writes results
 * back to the state as it goes. Some fields are read and then overwritten within the same call,
 * and others written here are read at the start of the next call, so the sequence of calls
 * determines the state's contents. Only the state object given to the constructor is changed.
 */
package app.ads.internal;

/**
 * Keeps one BitsliceState reference fixed at construction and rewrites its words on every
 * callback; instances built around the same state object all update that one object.
 */
public final class BitslicePermutation2 implements ByteArrayCallback {

    /**
     * Final fixes the reference only; the words inside the state stay mutable, and other code can
     * read or change them between calls.
     */
    public final BitsliceState state;

    /**
     * Nothing checks state for null here, so a null argument only surfaces as a
     * NullPointerException at the first field access in onData.
     */
    public BitslicePermutation2(BitsliceState state) {
        this.state = state;
    }

    // Updates the bitsliced state words in place; the byte arrays are not read.
    @Override
    public final void onData(byte[] metadata, byte[] contents) {
        // Every later field access in the method goes through this local, so the whole call works
        // on one object.
        BitsliceState state = this.state;
        // Words copied into locals keep their start-of-call values even when the matching field is
        // overwritten further down, as w1, w26 and w29 are.
        int w0 = state.w0;
        int w1 = state.w1;
        int w2 = state.w2;
        int w3 = state.w3;
        int w4 = state.w4;
        // ~ flips every bit, so t3 is set exactly where w4 is clear; for example w4 = 0x0000FFFF
        // gives t3 = 0xFFFF0000.
        int t3 = ~w4;
        int w5 = state.w5;
        int t4 = ~w5;
        // t5 marks lanes where w0 is set and w5 is clear: w0 = 0b1100 and w5 = 0b1010 give t5 =
        // 0b0100. The same term feeds both t6 and t8.
        int t5 = w0 & t4;
        int w6 = state.w6;
        // Java binds & tighter than ^, and ^ tighter than |, so the bracketed part reads ((w0 &
        // w1) ^ w2) | w3 before the mask with t3; in a lane with w0 = 1, w1 = 1, w2 = 1 and w3 = 0
        // it is 0.
        int t6 = w6 ^ t5 ^ state.w7 ^ (w0 & w1 ^ w2 | w3) & t3;
        // The ~ applies to state.w8 alone, so the first term is (~w8 & w0), followed by three
        // XORs.
        int t7 = ~state.w8 & w0 ^ state.w9 ^ state.w10 ^ state.w11;
        int t8 = w1 ^ t5 ^ state.w12 ^ state.w13;
        int t9 = ~w6 & w0 ^ state.w14 ^ state.w15;
        int t10 = w2 & w0 ^ state.w16;
        int w17 = state.w17;
        int t11 = state.w18 ^ w3 & t10;
        // The outer brackets keep the OR with w4 from absorbing t10 ^ w17. Precedence makes the
        // inner part ((w3 & ~(w19 ^ w0)) ^ w20) | w4.
        int t12 = t10 ^ w17 ^ (w3 & ~(state.w19 ^ w0) ^ state.w20 | w4);
        // t13 is the XOR of five state words and is reused in many later terms, so a change here
        // reaches much of the output.
        int t13 = state.w21 ^ state.w22 ^ state.w23 ^ state.w24 ^ state.w25;
        int w26 = state.w26;
        int t14 = w26 | t13;
        int w27 = state.w27;
        int t15 = w27 | t14;
        int t16 = ~w27;
        int t17 = t13 ^ t14 & t16;
        int t18 = t13 & w26;
        int t19 = w27 | t18;
        // t14 & ~w26 keeps the lanes of t13 that are not in w26, which is the same as t13 & ~w26.
        int t20 = t14 & ~w26 ^ t19;
        // state.w100 still holds the value stored by the previous call here; it is replaced later
        // in this method.
        int t21 = state.w100 ^ t20;
        int t22 = t18 ^ t19;
        int t23 = t18 & t16;
        int w28 = state.w28;
        int t24 = w28 & t19;
        int t25 = w28 & ~(t18 ^ t23);
        int w29 = state.w29;
        int t26 = ~t13;
        int t27 = w29 & t26;
        int w30 = state.w30;
        int w31 = state.w31;
        int w32 = state.w32;
        int t29 = w32 & ~t27;
        int t30 = ~w31;
        int t31 = (t27 ^ t29) & t30;
        int t32 = t13 | t27;
        int t33 = t32 & t30;
        int t34 = t13 ^ t29 ^ (t27 ^ w30 | w31);
        // This XOR-accumulates into w33: the stored value becomes old w33 ^ t32, so applying the
        // same t32 twice restores it.
        state.w33 = t32 ^ state.w33;
        int t35 = t27 ^ w32 & t32;
        int t36 = t35 & t30;
        int t37 = w32 & t26;
        int w34 = state.w34;
        int t38 = w34 | t32 ^ w32 ^ (w31 | t37);
        int t39 = t13 ^ w26;
        int t40 = t39 & t16;
        int t41 = w28 & ~t39;
        int w35 = state.w35;
        int t43 = w28 & ~(w26 ^ t40);
        int t44 = t21 ^ w35 & (t13 ^ t43);
        int t45 = t13 ^ t40 ^ w28 & ~(t39 ^ t15) ^ (t20 ^ t41) & w35;
        int t46 = t45 & w31;
        int t47 = t39 ^ t23;
        int t48 = t47 ^ t25 ^ w35 & ~(t17 ^ t41);
        // The old w36 is folded into t49, which then replaces it. t49 is an input to many later
        // terms.
        int t49 = t44 ^ (w31 | t48) ^ state.w36;
        state.w36 = t49;
        int w37 = state.w37;
        int t50 = w37 ^ t49;
        int t51 = t44 ^ w31 & t48 ^ state.w38;
        state.w38 = t51;
        int w39 = state.w39;
        // The right side uses the old w40 and w41. w41 is only overwritten a few statements below,
        // so moving that write above this one would change t53.
        int t53 = state.w40 = state.w41 ^ w39 & t51 ^ state.w40;
        int w42 = state.w42;
        // The old w39 was already captured in the local and used for t53 before this overwrite.
        state.w39 = t51 ^ w42;
        int t54 = state.w41 = w42 & t51;
        // This reads w43 and w44 before the following statements overwrite both; reordering them
        // would feed in the new values.
        int t55 = state.w35 = ~state.w43 & t51 ^ state.w44 ^ w35;
        int t56 = ~t51;
        // Chained assignment: w43 receives w42 & ~t51, and w44 is set to the same value.
        state.w44 = state.w43 = w42 & t56;
        int w45 = state.w45;
        int w46 = state.w46;
        // This uses the old w45 from the local; w45 is replaced by t54 just after, so the order of
        // these statements matters.
        int t58 = ~w45 & t51 ^ w46 ^ state.w47;
        state.w47 = t58;
        state.w45 = t54;
        // Read-modify-write of w48: (old w48 & ~t51) ^ w46 ^ the start-of-call w29, stored and
        // kept as t59.
        int t59 = state.w48 = state.w48 & t56 ^ w46 ^ w29;
        int t60 = t47 ^ t24 ^ ~(t22 ^ t43) & w35;
        int t61 = (w31 | t45) ^ t60 ^ state.w49;
        state.w49 = t61;
        // new w50 = (t8 & t61) ^ w51 ^ old w50. w51 is read here before it is rewritten near the
        // end of the method.
        int t62 = state.w50 = t8 & t61 ^ state.w51 ^ state.w50;
        int t63 = t12 ^ t61 & t7 ^ state.w52;
        state.w52 = t63;
        int t64 = state.w53 ^ ~t9 & t61 ^ state.w54;
        state.w54 = t64;
        int t65 = t64 & t58;
        // The w26 in this expression is the local start-of-call value; the field is replaced on
        // the next statement.
        int t66 = ~t11 & t61 ^ t6 ^ w26;
        state.w26 = t66;
        int t67 = t60 ^ t46 ^ state.w55;
        state.w55 = t67;
        int w56 = state.w56;
        int w57 = state.w57;
        int w58 = state.w58;
        int t69 = t55 | t66;
        int w59 = state.w59;
        int w60 = state.w60;
        int t70 = ~w60;
        int w61 = state.w61;
        int w62 = state.w62;
        int w63 = state.w63;
        int w64 = state.w64;
        int w65 = state.w65;
        int w66 = state.w66;
        // t70 = ~w60 acts as a mask: the bracketed term survives only in lanes where w60 is clear.
        int t74 = w56 & t67 ^ w57 ^ (w58 & t67 ^ w59) & t70;
        int w67 = state.w67;
        int t75 = (w57 | t67) ^ w61;
        // OR with w60 forces the bracketed term to 1 wherever w60 is set, before the XOR with t75;
        // a lane with w60 = 1 and t75 = 1 gives 0.
        int t76 = (w62 ^ ~w61 & t67 | w60) ^ t75;
        int t77 = (~w65 & t67 ^ w63) & w60 ^ t75;
        int t78 = (~w63 & t67 ^ w64 | w60) ^ (state.w68 ^ t67);
        int t79 = w66 & t67 ^ w67 ^ (state.w69 & t67 ^ w59 | w60);
        // state.w70 still holds the previous call's t90 here; it is overwritten with the new t90 a
        // few statements below.
        int t80 = ~w59 & t67 ^ state.w70 ^ (~t67 & w64 | w60);
        int t81 = w64 ^ t67 ^ (~state.w71 & t67 ^ state.w72) & t70;
        int w73 = state.w73;
        int w74 = state.w74;
        int w75 = state.w75;
        int t84 = (t67 & ~w73 ^ w74 | w60) ^ (state.w76 ^ w75 & t67);
        int t85 = w29 | t13;
        int t86 = w32 & ~t85;
        int t87 = t85 ^ t86;
        int t88 = w29 & t13;
        int t89 = t27 ^ t86;
        int t90 = t13 & ~w29;
        state.w70 = t90;
        int t91 = ~t90;
        int t92 = w34 | t37 ^ w31 & ~(t90 ^ w32 & t91);
        int t93 = t13 & t91;
        int t94 = t34 ^ (w34 | (t27 ^ t37) & t30 ^ t90);
        // state.w78 holds the t180 stored by the last statement of the previous call.
        state.w77 = t93 ^ state.w78 ^ t38;
        int t95 = w32 & t90 ^ t90;
        // Overwrites w1; its start-of-call value lives on only through the local used for t6.
        state.w1 = w34 | t95 ^ t33;
        int t96 = ~w34;
        int t97 = w29 ^ t13;
        int w79 = state.w79;
        // t99 merges many earlier terms, masks part of them by w79 and folds in the old w80. t99
        // and its complement drive the w0/w81/w82 group that follows.
        int t99 = t35 ^ (w31 | t95) ^ (w34 | t93 ^ t95 & w31)
                ^ ~(((w31 | t93) ^ t95) & t96 ^ (t87 ^ (t97 ^ t29) & t30)) & w79 ^ state.w80;
        state.w80 = t99;
        int t100 = w0 & t99;
        int t101 = ~t61;
        int w81 = state.w81;
        int t102 = w81 | t100 & t101;
        int w82 = state.w82;
        int t103 = w82 ^ t99;
        int t104 = t103 ^ w0;
        int t105 = ~t99;
        // t106 keeps the lanes where w82 is set and t99 is clear. t107 then also requires w0, so a
        // lane with w0 = 1, w82 = 1 and t99 = 0 gives t107 = 1.
        int t106 = w82 & t105;
        int t107 = w0 & t106;
        int t108 = w82 ^ t107;
        int t109 = t61 & ~t107;
        int t110 = w82 ^ t109;
        int t111 = ~w81;
        int t112 = t103 ^ t109 ^ (w0 ^ t61 & t107) & t111;
        int t113 = t99 ^ w0 & ~t106;
        int t114 = w0 & t105;
        int t115 = (t99 ^ t114) & t101;
        int t116 = w81 | w0 ^ t115;
        int t117 = ~t78 & t99 ^ t77 ^ w27;
        // The old w27 was already consumed through the local in t15, t16 and t19.
        state.w27 = t117;
        int t118 = t63 & t117;
        int t119 = t117 & ~t118;
        int t120 = ~t63;
        int t121 = t63 ^ t117;
        // Chained: t122 and w23 both receive t117 & ~t63. The old w23 went into t13 at the start.
        int t122 = state.w23 = t117 & t120;
        int t123 = t63 | t117;
        state.w18 = t123;
        int t124 = ~t117;
        int t125 = t123 & t124;
        int t126 = t63 & t124;
        int t127 = t76 ^ ~t79 & t99 ^ state.w83;
        state.w83 = t127;
        int t128 = w82 | t99;
        // Compound XOR: the whole right side is grouped first, so old w84 = 0b1010 with a right
        // side of 0b0110 stores 0b1100.
        int t129 = state.w84 ^= t84 ^ t99 & ~t74;
        int t130 = ~t114 & t61;
        // Compound XOR into w85. The large bracket is negated and then masked by w60, so it
        // contributes only in lanes where w60 is set.
        int t131 = state.w85 ^= t128 ^ w0 ^ t61 & (t106 ^ w0 & (t99 & w82)) ^ (w81 | w82 ^ (t108 | t61))
                ^ ~(t108 ^ (t128 ^ w0 & t103 | t61) ^ ((t103 ^ t100 | t61) ^ w82) & t111) & w60;
        int t132 = t80 ^ ~t81 & t99 ^ state.w86;
        state.w86 = t132;
        int t133 = ~w82 & t99;
        int t134 = ~t133;
        int t135 = ~(t110 ^ (~(t99 & t134) & t61 | w81)) & w60;
        int t136 = t112 ^ ((t106 ^ w0 & ~t128) & t101 ^ (w81 | t133 ^ t115)) & w60 ^ state.w87;
        state.w87 = t136;
        int t137 = t136 & t58;
        int t138 = t64 & t137;
        int t139 = ~t136;
        int t140 = t64 & t139;
        // The inner assignment runs first: w73 = t136 & t63, then w61 = ~w73 & t63, which reduces
        // to t63 & ~t136. A lane with t63 = 1 and t136 = 1 gives w73 = 1 and w61 = 0.
        state.w61 = ~(state.w73 = t136 & t63) & t63;
        int t141 = t136 ^ t65;
        state.w57 = t136 & t120;
        int t142 = t58 ^ t136;
        int t143 = t64 & ~t142;
        int t144 = t136 ^ t127 & (t58 ^ t143);
        int t145 = ~t127;
        int t146 = (t137 ^ t143) & t145;
        int t147 = t64 & t142;
        state.w88 = t136 & t132;
        int t148 = t58 | t136;
        int t149 = t148 ^ t140;
        int t150 = t147 ^ (t149 | t127);
        int t151 = t149 ^ t127 & ~(t136 ^ t138);
        int t152 = t64 & ~t148 ^ t137;
        int t153 = t152 & t127;
        int t154 = (t142 ^ t65) & t145 ^ t152;
        state.w89 = t63 & t139;
        int t155 = t58 & t139;
        int t156 = t155 ^ t147 ^ (t58 ^ t140 | t127);
        int t157 = t155 | t127;
        int t158 = t64 & ~t155;
        int t159 = (t155 ^ t65) & t145;
        int t160 = t141 ^ t159;
        int t161 = t58 ^ t159;
        int t162 = t155 | t136;
        int t163 = t64 & t162;
        int t164 = t147 ^ t127 & (t162 ^ t143);
        int t165 = t141 ^ (t162 ^ t163) & t145;
        // Evaluated inside out: w19 = t136 | t63, then w12 = w19 & ~t63 (equal to t136 & ~t63),
        // then w90 = t132 | w12. The old w19 and w12 were consumed earlier in the call.
        state.w90 = t132 | (state.w12 = (state.w19 = t136 | t63) & t120);
        int t166 = ~t58 & t136;
        int t167 = t166 ^ t138;
        int t168 = t153 ^ t167;
        int t169 = t167 & t145 ^ t136;
        int t170 = t166 ^ t158 ^ t157;
        int t171 = t142 ^ t64 & t166 ^ t163 & t145;
        int t172 = (t166 ^ t65) & t145;
        int t173 = t166 ^ t172;
        int t174 = t64 ^ t172;
        state.w91 = t136 ^ t63;
        // Replaces w66; its old value was used through the local for t79.
        int t175 = state.w66 = t135 ^ ((t130 ^ w0 & t133) & t111 ^ (t104 ^ t61 & t134)) ^ w32;
        int t176 = t128 ^ w0 & t134;
        int t177 = ~(t113 ^ ~t176 & t61 ^ t116) & w60 ^ (t108 ^ t61 & t176 ^ t102) ^ state.w92;
        state.w92 = t177;
        int t178 = t63 & t177;
        int t179 = t97 ^ t86 ^ t36;
        int t180 = w32 & ~t97;
        int t181 = t97 ^ t37 ^ t31 ^ t92 ^ w79 & ~(t89 ^ (w29 ^ t180) & t96) ^ state.w93;
        state.w93 = t181;
        // (w5 | t181) & ~w5 reduces to t181 & ~w5, the same lanes as t190 below; w5 = 0b01 and
        // t181 = 0b11 give 0b10.
        int t182 = (w5 | t181) & t4;
        int w94 = state.w94;
        int t183 = w94 | t182;
        int t184 = ~w94;
        int t185 = ~t125 & t177;
        int w95 = state.w95;
        int t187 = t181 & w5;
        // w5 & ~(t181 & w5) reduces to w5 & ~t181.
        int t188 = w5 & ~t187;
        int t189 = t187 ^ (w94 | t188);
        int t190 = t181 & t4;
        int t191 = t190 & t184;
        int t192 = t188 ^ t191;
        int t193 = t192 ^ w95 & ~t191;
        int t194 = t181 ^ w5;
        int t195 = t194 ^ t183 ^ w95 & t181;
        int t196 = w95 & t194;
        int w96 = state.w96;
        int t197 = w94 | t194;
        int t198 = t181 ^ t197 ^ ~(w5 & ~t181 & t184 ^ t182) & w95 ^ (w5 ^ t183 ^ t196) & w96;
        int t199 = t198 & t3;
        int t200 = w95 & ~(w5 ^ t197);
        int t201 = t192 ^ w95 & ~(t190 ^ t183) ^ w96 & (t183 ^ t200);
        // new w97 = old w97 ^ t201 ^ (w4 & ~t198), and the result t202 steers the next eight
        // terms.
        int t202 = state.w97 ^ (t201 ^ w4 & ~t198);
        state.w97 = t202;
        // Each term of the form x ^ (y & t202) yields x in lanes where t202 is clear and x ^ y
        // where it is set.
        int t203 = t173 & t202 ^ t169;
        int t204 = t170 ^ t202 & t151;
        int t205 = t165 ^ ~t160 & t202;
        int t206 = t171 ^ ~t161 & t202;
        int t207 = t154 ^ ~t146 & t202;
        int t208 = t164 ^ t202 & t150;
        int t209 = t156 ^ ~t168 & t202;
        int t210 = t144 ^ t202 & t174;
        // Compound XOR: w98 becomes old w98 ^ t201 ^ t199, and t211 keeps that new value for later
        // selections.
        int t211 = state.w98 ^= t201 ^ t199;
        int t212 = t195 ^ ~(w5 ^ t200) & w96;
        int t213 = t193 ^ w96 & (t189 ^ t196);
        int t214 = t212 ^ w4 & ~t213 ^ state.w99;
        state.w99 = t214;
        int t215 = ~t53;
        int t216 = t214 & t215;
        int t217 = t53 ^ t216;
        int t218 = t214 & t53;
        int t219 = ~t131;
        int t220 = (t53 ^ t218) & t219;
        int t221 = t218 ^ t220;
        int t222 = t213 & t3 ^ t212 ^ w79;
        // Replaces w59; the start-of-call value was used through the local in t74, t79 and t80.
        state.w59 = t222;
        int t223 = ~t59;
        int t224 = t222 & t223;
        int t225 = t224 | t59;
        int t226 = t222 | t59;
        int t227 = t129 | t226;
        int t228 = t222 ^ t59;
        int t229 = t59 & t222;
        int t230 = ~t222;
        int t231 = t59 & t230;
        // The value stored here is what the next call reads into t21.
        state.w100 = t231 ^ t227;
        int t232 = ~t231;
        int t233 = t59 & t232;
        int t234 = t94 ^ w79 & (t179 ^ (t88 ^ w32 & t97 ^ state.w101) & t96) ^ state.w102;
        state.w102 = t234;
        int w103 = state.w103;
        int t235 = w94 | t234;
        int w104 = state.w104;
        int w105 = state.w105;
        int w106 = state.w106;
        int w107 = state.w107;
        int t237 = ~t234;
        int w108 = state.w108;
        int t239 = w106 | w108 ^ w107 & t237;
        int w109 = state.w109;
        int t240 = state.w110 ^ ~w109 & t234 ^ (~w104 & t234 ^ w105 | w106);
        int w111 = state.w111;
        int t241 = w103 ^ t234 ^ (state.w112 ^ t234 & w111 | w106);
        int t242 = w104 ^ ~w105 & t234 | w106;
        // (t234 & w107) ^ w107 reduces to w107 & ~t234.
        int t243 = t234 & w107 ^ w107;
        int t244 = ~w106;
        int t245 = t234 & ~w37;
        int t246 = t49 & t245;
        int t247 = ~w108;
        int t248 = (t245 ^ t49) & w94 & t247;
        int t249 = t245 & w94;
        // t243 ^ (t243 & t244) is t243 & ~t244, which equals t243 & w106 because t244 = ~w106.
        // w113, w114 and w115 are read here before later statements replace them.
        int t250 = ~state.w113 & t234 ^ state.w114 ^ state.w115 ^ (t243 ^ t243 & t244 | w42) ^ state.w116;
        state.w116 = t250;
        int t251 = t53 ^ t250;
        int t252 = t251 ^ t214 | t131;
        int t253 = t214 & ~t251;
        int t254 = t250 & t215;
        int t255 = t217 ^ t131 & (t254 ^ t216);
        int t256 = ~t254;
        int t257 = t214 & t254 & t219;
        int t258 = t214 ^ t254 & t219;
        int t259 = t254 ^ t214;
        int t260 = t217 ^ (t259 | t131);
        int t261 = t251 ^ t214 & t256;
        int t262 = t261 ^ t131;
        int t263 = t53 & ~t250;
        int t264 = t263 ^ t253 ^ t220;
        int t265 = t250 | t263;
        int t266 = t214 & t265;
        int t267 = t259 ^ t131 & t265;
        int t268 = t254 ^ t266 ^ t131;
        int t269 = t254 ^ t214 & t263 ^ (t250 ^ t266 | t131);
        int t270 = t214 & t250;
        int t271 = t270 ^ (t254 ^ t214 & ~(t250 & t256) | t131);
        int t272 = t53 & t250;
        int t273 = t272 ^ t270 ^ (t251 ^ t253 | t131);
        int t274 = t272 ^ t214 ^ (t261 | t131);
        int t275 = t263 ^ t266 ^ (t265 ^ t214 & ~(t250 | t53)) & t219;
        // w117 and w118 are read here before they are reassigned further down.
        int t276 = (~state.w117 & t234 ^ state.w118) & t244;
        int t277 = w37 ^ t234;
        int t278 = w108 | t277 ^ t249;
        int t279 = t49 & t234;
        int t280 = w37 & t234;
        int t281 = w94 | t280 ^ t279;
        int t282 = ~t280;
        int t283 = t49 & t282;
        int t284 = t49 & t280;
        int t285 = (t245 ^ t284) & t184;
        int t286 = t49 & ~(t234 & t282);
        int t287 = state.w119 ^ (t277 ^ (w94 | t284) ^ (t280 ^ t283) & t247
                ^ (w95 | t234 ^ t283 ^ (t245 ^ t283) & t184 ^ t248));
        state.w119 = t287;
        int t288 = t129 | t231 ^ t287 & t225;
        int t289 = t232 & t287;
        int t290 = t231 ^ t289;
        state.w120 = t289;
        int t291 = t287 & t231;
        int t292 = t287 & t222;
        int t293 = t228 ^ t292;
        int t294 = t129 | t293;
        // From here the method stores many combinations of t287, t222, t59 and t129. Several of
        // these fields, such as w22, w30, w58 and w17, were already read earlier in this call, so
        // their new values only take effect in the next call.
        state.w22 = t287 & t228 ^ t227;
        state.w121 = t287 & t224;
        int t295 = ~t129;
        state.w122 = t59 ^ t291 ^ t292 & t295;
        state.w30 = t290 ^ (t129 | t224 ^ t287);
        state.w110 = t295 & (t231 ^ t291);
        state.w58 = t129 & ~t287;
        int t296 = t287 & t230;
        int t297 = t59 ^ t296;
        state.w123 = t293 ^ t297 & t129;
        state.w124 = t297 ^ t294;
        state.w125 = t226 ^ t287 & t229 ^ t294;
        state.w17 = (t129 | t291 ^ t222) ^ (t287 & t223 ^ t222);
        // The w111 XORed in here is the start-of-call local value.
        state.w111 = w111 ^ (t262 ^ ~t257 & t287 ^ t62 & (t258 ^ ~t252 & t287));
        state.w115 = t226 ^ t296 ^ (t129 | t233 ^ ~t228 & t287);
        state.w126 = t222 ^ t292 ^ (t129 | t290);
        state.w81 = t274 ^ t287 & t271 ^ (t255 ^ ~t273 & t287) & t62 ^ w81;
        // The inner assignment runs first: w14 receives the expression with the old w128 XORed in,
        // and w127 its complement, so w14 ^ w127 is all ones.
        state.w127 = ~(state.w14 = ~t269 & t287 ^ t275 ^ t62 & ~(t221 ^ t287 & t264) ^ state.w128);
        // Same pattern: w21 gets the expression ending in the start-of-call w94, and w69 its
        // complement. The old w69 was read earlier for t79.
        state.w69 = ~(state.w21 = (t268 | t287) ^ t275 ^ t62 & ~(t267 ^ ~t260 & t287) ^ w94);
        state.w129 = t228 ^ t287 ^ t288;
        int w130 = state.w130;
        int t298 = t49 & t237;
        int t299 = t298 & t184;
        int w131 = state.w131;
        // Replaces w34; its old value reached t38, t92 and t94 through the local.
        int t300 = (w42 | w108 ^ w130 & t234 ^ t242) ^ (~w103 & t234 ^ w131 ^ t239) ^ w34;
        state.w34 = t300;
        int t301 = ~t175;
        int t302 = t300 & t301;
        int t303 = (w107 ^ ~state.w132 & t234) & t244;
        // This reads w133 and w134 before later statements reassign them, and folds in the old
        // w135.
        int t304 = t240 ^ (~state.w133 & t234 ^ state.w134 ^ t276) & ~w42 ^ state.w135;
        state.w135 = t304;
        // w4 receives t209 ^ (~t206 & t304) ^ the local start-of-call w4, and w11 its complement.
        // The old w11 was consumed in t7.
        state.w11 = ~(state.w4 = t209 ^ ~t206 & t304 ^ w4);
        state.w24 = ~(state.w15 = t207 ^ t304 & t210 ^ w108);
        // The inner write updates w137 from its own old value first, and w136 then takes the
        // complement.
        state.w136 = ~(state.w137 = t208 ^ ~t203 & t304 ^ state.w137);
        state.w82 = t204 ^ t304 & t205 ^ w82;
        int t305 = state.w138 = t234 ^ t49 ^ t281;
        int t306 = w37 | t234;
        int t307 = t49 & ~t306;
        int t308 = t50 ^ (w37 ^ t307) & t184 ^ t278;
        int t309 = (w37 ^ (t245 ^ t307) & w94 ^ (w108 | w37 ^ (t234 ^ t279) & t184) | w95)
                ^ (t280 ^ t307 ^ (w94 | t306 ^ t49 & t306) ^ (t306 ^ t246) & t247) ^ t13;
        // The old w25 went into t13 at the start of the call.
        state.w25 = t309;
        int t310 = ~t55;
        int t311 = t309 & t310;
        int t312 = t301 & t309;
        state.w112 = t312;
        int t313 = t300 & ~(t309 & ~t312);
        state.w139 = t312 ^ t302;
        state.w104 = t312 ^ t300;
        int t314 = t300 & t312;
        int t315 = t66 ^ t311;
        int t316 = ~t66;
        int t317 = t309 & t316;
        int t318 = t309 ^ t66;
        int t319 = t55 | t318;
        int t320 = t318 & t310;
        int t321 = t300 & t309;
        state.w103 = t321;
        int t322 = ~t309;
        int t323 = t300 & t322;
        // w29 is rewritten here. Every earlier use went through the local, so those terms kept the
        // start-of-call value.
        int t324 = state.w29 = t318 ^ (t55 | t309);
        int t325 = t66 | t309;
        int t326 = t325 & t316;
        // The old w72 was read for t81 before this write.
        int t327 = state.w72 = t55 | t326;
        int t328 = t326 ^ (t55 | t325);
        int t329 = t175 | t309;
        state.w140 = t329 ^ t300;
        int t330 = ~t329 & t300;
        state.w8 = t175 ^ t330;
        state.w75 = t330;
        state.w105 = ~(t329 ^ t302) & t222;
        state.w64 = t312 ^ t323;
        int t331 = t309 & t66;
        int t332 = t66 & ~t331;
        int t333 = t332 ^ t319;
        int t334 = t332 ^ t320;
        int t335 = t332 ^ (t55 | t332);
        int t336 = state.w2 = t331 ^ t69;
        int t337 = t175 & t322;
        state.w56 = t337;
        int t338 = t300 & ~t337;
        state.w113 = t337 ^ t313;
        state.w117 = t337 ^ t321;
        state.w63 = t337 ^ t314;
        int t339 = t337 | t309;
        state.w16 = t314 ^ t339;
        state.w7 = t222 & (t339 ^ t338);
        state.w101 = t337 ^ t338;
        state.w141 = t312 ^ t300 & t337;
        state.w10 = t337 ^ t323;
        state.w142 = t337 ^ t300;
        state.w143 = t175 ^ t321;
        int t340 = t175 ^ t309;
        state.w144 = t175 ^ t300 & t340;
        state.w145 = t300 ^ t340;
        state.w146 = t340 ^ t323;
        int t341 = t66 & t322;
        int t342 = t341 ^ t311;
        int t343 = t309 ^ t55;
        int t344 = t306 & t237;
        state.w147 = t344;
        int t345 = ~w95;
        // t345 = ~w95 masks the bracket to lanes where w95 is clear, and the old w148 is folded
        // in.
        int t346 = (t298 ^ t234 ^ t285 ^ (t286 ^ (w94 | t344)) & t247) & t345 ^ t308 ^ state.w148;
        state.w148 = t346;
        int t347 = t127 & ~t346;
        // The same t347 is stored in w94, w150 and w152, and t348 in w149 and w151. The old w94
        // survives only in the local.
        state.w94 = t347;
        state.w74 = t127 ^ t346;
        int t348 = state.w149 = t346 | t127;
        state.w150 = t347;
        state.w151 = t348;
        state.w152 = t347;
        state.w153 = t131 & ~((t127 ^ t347) & t250);
        // state.w154 is read here before it is reassigned further down.
        int t349 = t241 ^ (w131 ^ ~state.w154 & t234 ^ t303 | w42) ^ w28;
        state.w28 = t349;
        int t350 = ~t349;
        int t351 = t123 & t350;
        int t352 = t126 & t350;
        int t353 = t126 ^ t352;
        state.w109 = t353;
        int t354 = ~t177;
        int t355 = t117 & (t317 & t349 ^ t335);
        int t356 = t177 & ~(t63 ^ (t349 | t123));
        int t357 = state.w114 = t122 & t350;
        int t358 = t117 ^ (t349 | t117);
        state.w13 = t358 ^ t353 & t354 ^ t211 & ~(t358 ^ t178);
        int t359 = t177 & ~(t349 | t63);
        // The inner assignment runs first: w156 = t357 ^ t359, then w155 = w156 ^ (t211 & (t122 ^
        // t359)).
        state.w155 = (state.w156 = t357 ^ t359) ^ t211 & (t122 ^ t359);
        // w51 is assigned inside the expression and then XORed with t185. Its old value was
        // consumed when w50 was updated.
        state.w154 = t211 & ~(t117 ^ t359) ^ ((state.w51 = t123 ^ (t349 | t119)) ^ t185);
        int t360 = t121 ^ t349;
        state.w20 = t360;
        int t361 = t118 & t350;
        int t362 = t126 ^ t361;
        state.w118 = t362;
        // The old w132 was read for t303 before this write.
        int t363 = state.w132 = t362 ^ (t177 | t117 ^ t351);
        int t364 = state.w157 = t343 ^ t349 & t315;
        state.w68 = (state.w158 = t177 | t349) ^ t211 & (t362 ^ t178);
        state.w134 = t364 ^ t117 & ((t349 | t319) ^ t341);
        state.w159 = t117 & ~(t327 ^ t341 & t349) ^ (t328 ^ ~t320 & t349);
        // w130 is assigned inside the expression. Its old value went into t300 through the local.
        state.w9 = (state.w130 = t324 ^ t349 & t342) ^ t117 & ~(t335 ^ t333 & t350);
        state.w160 = t336 ^ ~t334 & t349 ^ t355;
        // w107 is assigned first and then XORed with the t211-masked term to form w133.
        state.w133 = (state.w107 = (t122 ^ t351) & t354 ^ t360) ^ t211 & ~((t121 ^ t352) & t354 ^ t353);
        state.w131 = t358 & t354 ^ t360 ^ t211 & ~((state.w62 = t123 ^ (t349 | t121)) ^ t356);
        state.w161 = t211 & ((t63 ^ t63 & t350) & t354 ^ t349) ^ t363;
        state.w46 = t177 & ~t361 ^ t360 ^ t211 & ~(t352 & t177);
        int t365 = t49 & (w37 & t237);
        state.w65 = t365;
        // Evaluated inside out: w53 first, then w76 built from it, then w162 = w76 ^ old w162.
        state.w162 = (state.w76 = (t344 ^ (w108 | t365 ^ t235)) & t345 ^ (state.w53 = t305 ^ (w108 | t365 ^ t299)))
                ^ state.w162;
        // Stores t180 = w32 & ~t97 for the next call, which reads it when computing w77.
        state.w78 = t180;
    }
}

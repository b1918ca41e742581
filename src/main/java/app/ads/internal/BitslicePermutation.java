/*
 * Updates a large set of 32-bit words held in a shared BitsliceState each time onData is called,
 * using only bitwise NOT, AND, OR and XOR. The class keeps a reference to one state. On every
 * callback it reads dozens of lanes into locals, chains them through intermediate terms, and
 * writes results back into many lanes. Some written lanes are read again later in the same pass;
 * others are only read on the next call. Because there are no shifts or arithmetic, bit i of every
 * written lane depends only on bit i of the lanes read, so the 32 bit positions evolve
 * independently. The byte arrays are ignored, and the outcome depends entirely on the lane values
 * and on the fixed order of reads and writes.
 */
package app.ads.internal;

/**
 * The callback acts only as a trigger: all inputs and outputs live in the state object, so each
 * call advances it by one step, and repeated calls on unchanged arrays still give new lane values.
 */
public final class BitslicePermutation implements ByteArrayCallback {
	/**
	 * Public and shared, so every change onData makes is visible to any other code holding this
	 * same BitsliceState instance.
	 */
	public final BitsliceState state;

	public BitslicePermutation(BitsliceState state) {
		// Stores the reference as given, with no copy and no null check; a null state only
		// surfaces when onData first reads state.lane1 and throws NullPointerException.
		this.state = state;
	}

	// Runs one pass of the bitsliced boolean circuit over the shared state words; the arrays are not read.
	@Override
	public final void onData(byte[] plaintext, byte[] ciphertext) {
        // Reads the final field once; every later access in this pass goes through this local.
        BitsliceState state = this.state;
        int t0 = state.lane1;
        int t1 = state.lane2;
        int lane3 = state.lane3;
        // Java binds & tighter than ^, and ^ tighter than |, so this is ((~(t0 ^ t1)) & lane3) ^
        // lane4 ^ lane5; for one bit with t0 = 1, t1 = 1, lane3 = 1, lane4 = 0, lane5 = 0 it gives
        // 1 ^ 0 ^ 0 = 1. The same precedence holds in every mixed expression below.
        int t2 = ~(t0 ^ t1) & lane3 ^ state.lane4 ^ state.lane5;
        // lane5 is not read again in this pass, so its old value influences only t2.
        state.lane5 = t2;
        int lane6 = state.lane6;
        int t3 = lane6 | t2;
        int lane7 = state.lane7;
        int t4 = lane7 | t2;
        int t5 = t2 & lane7;
        int lane8 = state.lane8;
        int t6 = lane8 & t5;
        int t7 = lane7 ^ t2;
        int t8 = ~t7 & lane8;
        // Chained assignment: t4 ^ t8 is stored in lane9 and also kept in t9 for the t130 and
        // lane110 terms further down.
        int t9 = state.lane9 = t4 ^ t8;
        int t10 = lane8 & t7 ^ t7;
        state.lane10 = t8;
        int t11 = t7 ^ lane8;
        int t12 = ~t2;
        int t13 = lane8 & t12;
        int t14 = lane8 & t2;
        int t15 = t4 ^ t14;
        int t16 = t5 ^ t14;
        int t17 = t2 & lane6;
        int t18 = lane7 & t12;
        int t19 = lane8 & ~t18;
        int t20 = t18 | t2;
        int t21 = lane8 & t20;
        int t22 = t18 ^ t21;
        // lane11 is read before the t269 block below overwrites it, so this term uses the value
        // left by the previous call.
        int t23 = t20 ^ state.lane11;
        int t24 = t7 ^ t21;
        int t25 = state.lane12 = lane7 ^ t14;
        int t26 = ~lane7;
        int t27 = t2 & t26;
        int t28 = ~t27;
        int t29 = t2 & t28;
        int t30 = t29 ^ t19;
        // Uses lane13 as it stood before this call; it is replaced with t130 later, and t31 feeds
        // t66, so moving that write above this read would change t66.
        int t31 = t29 ^ state.lane13;
        int t32 = lane8 & t28;
        int t33 = t27 ^ t32;
        int t34 = t27 ^ t13;
        int t35 = t2 ^ t32;
        int t36 = t27 ^ lane8;
        int lane14 = state.lane14;
        // lane15 becomes lane15 ^ lane14, where lane14 still holds its previous-call value until
        // t291 replaces it near the end.
        int t37 = state.lane15 ^ lane14;
        state.lane15 = t37;
        int lane16 = state.lane16;
        int lane17 = state.lane17;
        int lane18 = state.lane18;
        // The right side is evaluated before the store, so the trailing state.lane19 is the old
        // value; the new lane19 is then XORed with lane21 to form t38, which is stored back into
        // lane21.
        int t38 = (state.lane19 = ~(lane16 & t37 ^ lane17) & lane18 ^ state.lane20 ^ state.lane19) ^ state.lane21;
        state.lane21 = t38;
        int t39 = state.lane22;
        int t40 = state.lane23;
        int lane24 = state.lane24;
        // Evaluation runs left to right: lane27 ^= t37 first; the new lane27 XOR the old lane26
        // becomes lane26; that XOR the masked term (~(t37 ^ t39) & lane18 ^ t40) & ~lane24 becomes
        // lane22; and the new lane22 XOR the old lane25 becomes lane25 and t41. t39 holds lane22
        // from before this line.
        int t41 = state.lane25 = (state.lane22 = (state.lane26 = (state.lane27 ^= t37) ^ state.lane26)
                ^ (~(t37 ^ t39) & lane18 ^ t40) & ~lane24) ^ state.lane25;
        int lane28 = state.lane28;
        int t42 = state.lane29;
        // t43 takes bits set in lane28 and clear in lane29, both at their previous-call values; it
        // is reused for lane30, t71 and t180.
        int t43 = lane28 & ~t42;
        int t44 = state.lane30 ^= t43;
        int lane31 = state.lane31;
        int t45 = state.lane32 & ~(t44 ^ lane31) ^ state.lane33 ^ state.lane34;
        int lane35 = state.lane35;
        // lane31 was copied into a local before this overwrite, so t45 was built from its previous
        // value.
        int t46 = state.lane31 = lane35 ^ t45;
        // lane36 keeps only bits that were 0 in its old value and 1 in t45; any bit set in the old
        // lane36 always becomes 0.
        int t47 = state.lane36 = ~state.lane36 & t45;
        int t48 = state.lane37;
        // t110 keeps lane38's old value for the t55 term, because lane38 is overwritten before
        // that value would be read again.
        int t110 = state.lane38;
        int lane39 = state.lane39;
        int lane40 = state.lane40;
        int lane41 = state.lane41;
        int lane42 = state.lane42;
        // The local lane41 captured above still holds the old value, used in the lane38
        // expression, while the field now holds lane43 ^ (t45 & lane42).
        int t49 = state.lane41 = state.lane43 ^ t45 & lane42;
        int lane44 = state.lane44;
        int t50 = state.lane45;
        int t51 = state.lane46;
        int t52 = state.lane47;
        // Parses as ((lane44 & t45 & lane39) ^ t47) | t50, so every bit set in t50 (the old
        // lane45) forces t53 to 1.
        int t53 = lane44 & t45 & lane39 ^ t47 | t50;
        int t54 = ~(state.lane48 & t45) & lane39;
        int lane49 = state.lane49;
        int lane50 = state.lane50;
        // The first group is ORed with t50 before being XORed with the second group and the old
        // lane52, so bits set in t50 make that group 1 regardless of the lanes inside it.
        int t55 = (~(~lane49 & t45 ^ lane35) & lane39 ^ (t45 & t51 ^ t52) | t50)
                ^ (state.lane51 ^ ~lane50 & t45 ^ ~(t48 & t45 ^ t110) & lane39) ^ state.lane52;
        state.lane52 = t55;
        int t56 = ~t38;
        int t57 = t38 | t55;
        int t58 = t57 & t56;
        int t59 = t55 & t38;
        int t60 = ~t55;
        int t61 = t38 & t60;
        int t62 = ~t17 & t55;
        // lane53 becomes (lane53 & t45) ^ lane54, so positions where t45 is 0 take lane54
        // directly.
        int t63 = state.lane53 = state.lane53 & t45 ^ state.lane54;
        int lane55 = state.lane55;
        int t64 = t55 & t56;
        // Nested stores: lane55 becomes ((~lane55 & t45) ^ lane56) & lane39 ^ t49, computed from
        // its old value; lane38 becomes the OR term XOR that new lane55; t65 is lane38 ^ lane57
        // and is stored into lane57 next.
        int t65 = (state.lane38 = (t63 ^ (~lane40 & t45 ^ lane41) & lane39 | t50)
                ^ (state.lane55 = (~lane55 & t45 ^ state.lane56) & lane39 ^ t49)) ^ state.lane57;
        state.lane57 = t65;
        int t66 = ~t31 & t65;
        int t67 = t46 ^ (state.lane58 & t45 ^ state.lane59) & lane39
                ^ (~state.lane60 & t45 ^ state.lane61 ^ ~(~state.lane62 & t45 ^ state.lane63) & lane39) & ~t50 ^ state.lane64;
        state.lane64 = t67;
        int t68 = state.lane65;
        // lane66 becomes lane66 ^ t52 ^ (lane67 & ~t45) ^ t54 ^ t53; lane67 is still the previous
        // pass's value, since the t269 block rewrites it later.
        int t69 = state.lane66 = t52 ^ state.lane67 & ~t45 ^ t54 ^ t53 ^ state.lane66;
        int lane68 = state.lane68;
        int t70 = state.lane69;
        // t71 feeds the long group of terms that follows; the reused t43 carries lane28 and lane29
        // into it, and lane70, lane71 and lane72 are all read here before being rewritten further
        // down.
        int t71 = state.lane70 ^ ~(lane68 & ~t43) & t70 ^ state.lane71 ^ state.lane72;
        int t72 = ~state.lane73 & t71;
        int lane74 = state.lane74;
        int t73 = lane74 ^ t72;
        int t74 = t67 | t68;
        int lane75 = state.lane75;
        int t75 = ~lane75;
        int t76 = lane75 | t73;
        int lane76 = state.lane76;
        int t77 = lane76 ^ t71;
        int t78 = t77 ^ state.lane77;
        int t79 = state.lane78;
        int t80 = (t79 ^ t71) & t75;
        // t81 and t87 split t71 by lane3: t81 keeps bits where lane3 is 1 and t87 bits where it is
        // 0, so t81 ^ t87 equals t71.
        int t81 = t71 & lane3;
        int t82 = lane74 ^ t81;
        int t83 = (state.lane79 | t71) ^ state.lane80;
        int lane81 = state.lane81;
        int lane82 = state.lane82;
        int t84 = state.lane83;
        int t85 = lane82 ^ (lane81 | t71) | t84;
        int lane84 = state.lane84;
        int t86 = lane84 ^ t71 ^ state.lane85;
        int t87 = t71 & ~lane3;
        int t88 = lane76 ^ t87;
        int t89 = state.lane86;
        int lane87 = state.lane87;
        // t89 holds lane86 from before this store, so the OR uses the old value.
        int t90 = state.lane86 = (t89 | t71) ^ lane87;
        int t91 = state.lane88;
        int t92 = t84 | (t91 | t71);
        int t93 = t71 & lane74;
        int t94 = t93 & t75;
        int lane89 = state.lane89;
        int t95 = t71 & lane89;
        int t96 = lane89 ^ t95 ^ t77 & t75;
        int lane90 = state.lane90;
        int t97 = state.lane91;
        int t98 = t97 | lane74 ^ t71 & ~lane90 ^ t73 & t75;
        int lane92 = state.lane92;
        int t99 = state.lane93;
        // lane92 becomes (lane92 & t71) ^ lane93, and t100 carries it into t127.
        int t100 = state.lane92 = lane92 & t71 ^ t99;
        int t101 = state.lane94;
        int lane95 = state.lane95;
        int t102 = ~t84;
        int lane96 = state.lane96;
        int lane97 = state.lane97;
        // The computed term is XORed into the old lane98, so wherever the term is 0 the lane keeps
        // its bit; many lanes below follow this same accumulate pattern.
        int t103 = state.lane98 = ~((lane95 ^ t101 & ~t71) & t102 ^ lane96) & lane97 ^ t86 ^ state.lane98;
        int t104 = ~lane89 & t71;
        int t105 = ~t97;
        int lane99 = state.lane99;
        int t106 = lane97 & (t71 & t99 ^ t92);
        int t107 = state.lane100;
        int t108 = t107 ^ t87;
        int t109 = lane75 | t108;
        int t111 = state.lane101 = ((state.lane101 | t71) ^ state.lane102) & t102 ^ t83;
        // lane79 is assigned t107 ^ t81 inside this expression; t83 read lane79 earlier, so it
        // used the old value.
        int t112 = t96 ^ ((state.lane79 = t107 ^ t81) ^ t80 | t97) | lane99;
        int t113 = state.lane103;
        int t114 = state.lane104;
        // lane81 was copied into a local before this store, so t85 is unaffected by it.
        int t115 = state.lane81 = t85 ^ (t113 & t71 ^ t114);
        int t116 = ~t107 & t71 ^ lane76;
        state.lane103 = t116;
        int lane105 = state.lane105;
        int t117 = (t116 ^ t94) & t105;
        // Uses t115, the new lane81, so this accumulation must stay after that store.
        state.lane106 = (t90 ^ (t114 ^ (lane84 | t71) | t84)) & lane97 ^ t115 ^ state.lane106;
        int t118 = lane90 ^ t95;
        int t119 = t108 ^ t95 & t75 ^ (~t118 & lane75 ^ t116) & t105 | lane99;
        int t120 = (lane105 ^ t116 ^ (t93 ^ (t118 | lane75) | t97)) & ~lane99;
        int t121 = lane76 & t71 ^ t107 ^ (lane75 | t72) ^ t98 ^ (t82 ^ (t88 ^ (lane74 ^ t104) & t75) & t105 | lane99) ^ state.lane107;
        state.lane107 = t121;
        int t122 = t121 ^ t68;
        int t123 = ~t121;
        int t124 = t68 & t123;
        int t125 = t121 ^ t68 & t121;
        int t126 = t41 & ~(t125 ^ t122 & t26);
        // lane94 was read into t101 earlier; its new value t127 is XORed into lane108 to give
        // t129, which drives much of what follows.
        int t127 = state.lane94 = t111 ^ ~(t100 ^ (t99 ^ ~t101 & t71 | t84)) & lane97;
        int t128 = t124 & lane7;
        int t129 = t127 ^ state.lane108;
        state.lane108 = t129;
        int t130 = state.lane13 = t9 ^ (t129 | t19) ^ t66;
        int t131 = ~t129;
        // lane110 is assigned inside the expression, and lane109 accumulates the result XORed with
        // t130.
        int t132 = state.lane109 = t41 & ~((state.lane110 = t8 ^ t30 & t129) ^ t65 & ~(t9 ^ t16 & t129)) ^ t130 ^ state.lane109;
        int t133 = t34 & t129;
        // The trailing lane97 is the local copy taken before lane97 is overwritten near the end;
        // t134 is stored in lane112 and feeds the t171 and t269 combinations.
        int t134 = t11 ^ (t129 | lane7) ^ t65 & (t25 ^ t129 & ~t11)
                ^ t41 & ~(lane7 ^ t129 & ~t30 ^ t65 & ~(state.lane111 ^ t129 & ~t36)) ^ lane97;
        state.lane112 = t134;
        state.lane113 = lane7 ^ t129 & t23 ^ t65 & ~(t22 ^ t27 & t129) ^ t41 & ~(t10 ^ t6 & t129 ^ t65 & (t33 ^ t133))
                ^ state.lane113;
        // t50 is the old lane45, so the new lane45 is the computed term XOR its previous value.
        int t135 = state.lane45 = t11 ^ t129 & ~t15 ^ t65 & (t23 ^ t13 & t131)
                ^ t41 & (t23 ^ t35 & t131 ^ t65 & ~(t24 ^ t133)) ^ t50;
        int t136 = (t91 ^ ~lane87 & t71) & t102;
        int t137 = state.lane29 = t120 ^ (t79 ^ t87 ^ t109 ^ t117) ^ t42;
        int t138 = t77 ^ (t107 ^ t104) & lane75 ^ (t108 ^ (lane89 ^ t71 & t79 | lane75)) & t105 ^ t119 ^ state.lane114;
        state.lane114 = t138;
        // lane90 is written here for the next call; this pass already used its old value through
        // the local read earlier.
        state.lane90 = state.lane115 | t138;
        int lane116 = state.lane116;
        state.lane78 = ~t138 & lane116;
        int t139 = t78 ^ (state.lane117 ^ t72 ^ t76 | t97) ^ t112 ^ state.lane118;
        state.lane118 = t139;
        int t140 = t139 & t60;
        int t141 = t139 & t55;
        // t142 through t163 are AND, OR and NOT combinations of t139 with t55, t38, t2 and lane6,
        // shared by the lane122 to lane125 updates.
        int t142 = t38 ^ t141;
        int t143 = t139 & t59;
        int t144 = ~t139;
        int t145 = t2 & t144;
        int t146 = ~lane6;
        int t147 = t139 & t146;
        int t148 = t139 & t61;
        int t149 = t59 ^ t148;
        int t150 = t58 ^ t139;
        int t151 = t139 | t2;
        int t152 = t151 & t12;
        int t153 = lane6 | t151;
        int t154 = t151 & t146;
        int t155 = t139 & t2;
        int t156 = ~t155;
        int t157 = t2 & t156;
        int t158 = t157 & t146;
        int t159 = lane6 | t157;
        int t160 = t139 ^ t2;
        int t161 = t55 ^ t139 & ~t59;
        int t162 = t139 & t12 & t146;
        int t163 = t59 ^ t141;
        int t164 = t136 ^ (lane96 ^ t104) ^ t106 ^ state.lane119;
        state.lane119 = t164;
        int t165 = t164 & t60;
        int t166 = ~t164;
        int lane120 = state.lane120;
        int t167 = ~lane120;
        int lane121 = state.lane121;
        state.lane49 = t69 & t166;
        // lane120 enters only through t167 = ~lane120 or an OR, and lane121 only as an AND mask.
        state.lane122 ^= t142 ^ t165 ^ (lane120 | t59 ^ t140 ^ (t57 ^ t139 & t56 | t164))
                ^ lane121 & ~(t141 ^ (t59 ^ t139 & t64) & t166 ^ (t163 ^ t64 & t166) & t167);
        int t168 = t164 & t140;
        int t169 = (t164 | t150) & t167 ^ (t142 ^ t161 & t166)
                ^ lane121 & ~(t38 ^ t139 & ~t58 ^ t149 & t166 ^ (t61 ^ t163 & t166) & t167) ^ state.lane123;
        state.lane123 = t169;
        int t170 = ~(t142 ^ t164 & ~t150 ^ (t57 ^ t141 ^ (t57 | t164)) & t167) & lane121
                ^ (t161 ^ ~t143 & t164 ^ (t38 ^ t143 & t166) & t167) ^ state.lane124;
        state.lane124 = t170;
        int t171 = ~(t64 ^ t165 ^ t168 & t167) & lane121 ^ (t57 ^ t139 ^ (t55 ^ t148) & t166 ^ (lane120 | t149 ^ t168))
                ^ state.lane125;
        state.lane125 = t171;
        // For one bit with t134 = 1 and t171 = 0, lane46 = 1, lane48 = 1, t174 = 1, t176 = 0 and
        // lane126 = 0; with both bits 1, lane46 = 1, lane48 = 0, t174 = 0, t176 = 0 and lane126 =
        // 1.
        int t172 = state.lane46 = t134 | t171;
        int t173 = state.lane48 = t134 ^ t171;
        int t174 = ~t171 & t134;
        int t175 = ~t134;
        int t176 = t171 & t175;
        state.lane37 = t176;
        state.lane126 = t171 & ~t176;
        int t177 = t171 & t134;
        int t178 = state.lane127;
        int t179 = t174 | t171;
        // lane128, lane129, lane130 and lane131 are read at their previous-call values; each is
        // rewritten from t313 or t322 near the end.
        int t180 = t70 & ~(t43 ^ t178 ^ state.lane128) ^ state.lane129 ^ state.lane130 ^ state.lane131;
        int t181 = state.lane132;
        int t182 = ~t181;
        int t183 = t180 & t102 & t182;
        int t184 = t84 | t180;
        int t185 = state.lane133;
        int lane134 = state.lane134;
        int t186 = t181 | t184 & t102;
        int lane135 = state.lane135;
        int lane136 = state.lane136;
        int t187 = t84 ^ lane97 & ~(t184 ^ t183) ^ lane135 | lane136;
        int t188 = t84 & ~t180;
        int t189 = ~lane136;
        // t185 and lane137 are old values, and lane137 is rewritten from t230 below.
        state.lane133 = ((t184 ^ (t181 | t184) ^ t185 | lane134) ^ (t188 ^ state.lane137) & lane97) & t189;
        int t190 = t188 & t182;
        // Parses as (lane138 ^ (t184 ^ t190)) | lane134, so bits set in the old lane134 always
        // come out 1.
        state.lane138 = state.lane138 ^ (t184 ^ t190) | lane134;
        int t191 = t180 ^ t84;
        int t192 = t184 ^ (t181 | t191);
        state.lane71 = lane97 & ~t192;
        int t193 = t180 & t84;
        int t194 = t191 ^ t183 | lane97;
        int t195 = state.lane139;
        int t196 = t181 | t193;
        int t197 = t193 ^ t196 ^ state.lane140 | lane134;
        int t198 = t191 ^ t196 ^ t193 & lane97 ^ (~lane97 & t190 | lane134);
        int t199 = t84 & ~t193;
        int t200 = t181 | t199;
        int t201 = (t184 ^ t200 ^ lane97 & ~t200 ^ (lane134 | t184 ^ t193 & t182)) & t189;
        int t202 = t199 ^ t186;
        // lane141 is the previous-call value, replaced later in the t269 block; lane142
        // accumulates the result.
        int t203 = state.lane141 ^ t202 ^ (t193 ^ t195 | lane134) ^ t187 ^ state.lane142;
        state.lane142 = t203;
        int t204 = t152 ^ t203;
        int t205 = t55 & ~(t204 & lane6 ^ t204);
        int t206 = t203 & t156;
        int t207 = t151 ^ t206;
        int t208 = t203 & ~t151;
        int t209 = t203 & t139;
        int t210 = lane8 & (t209 ^ (lane6 | t151 ^ t203 & t160) ^ t55 & ~(t145 ^ t208 ^ (lane6 | t204)));
        int t211 = t157 ^ t203 & t151;
        // lane4 is stored for the next call, where it enters t2; t181 is still the old lane132.
        state.lane4 = t211 ^ t3 ^ t62 ^ lane8 & ~(t152 ^ t208 ^ t55 & (t2 ^ t209 ^ t158)) ^ t181;
        int t212 = t55 & ~((t139 ^ t209) & lane6) ^ (t155 ^ ~t160 & t203 ^ t154) ^ lane8 & ~(t55 & (t151 ^ t208 ^ t153))
                ^ lane24;
        // t212 already includes the old lane24 read into a local for the t41 chain, so this store
        // accumulates.
        state.lane24 = t212;
        int t213 = ~t169;
        int t214 = t212 & t213;
        int t215 = t169 | t212;
        int t216 = t212 ^ t215;
        int t217 = t152 ^ t203 & t144;
        int t218 = t217 ^ lane6 ^ t55 & (t211 ^ t159) ^ lane8 & (t145 ^ t206 ^ t162 ^ t55 & ~(t207 ^ t147)) ^ lane42;
        state.lane42 = t218;
        int t219 = t170 | t218;
        state.lane143 = t218 & t170;
        int t220 = state.lane100 = t218 ^ t170;
        int t221 = t170 & ~t218;
        state.lane144 = t221;
        int t222 = ~t221;
        int t223 = t170 & t222;
        state.lane145 = t223;
        int t224 = ~t170;
        int t225 = t218 & t224;
        state.lane146 = t225;
        // lane73 was read earlier as an AND mask for t72, so this value only takes effect next
        // call.
        state.lane73 = t170 | t225;
        state.lane75 = t207 ^ (lane6 | t217) ^ t205 ^ t210 ^ lane75;
        int t226 = ((t202 | lane97) ^ t192) & ~lane134;
        int t227 = (lane136 | (lane97 | t193) ^ t197) ^ t198 ^ t70;
        // t70 holds the old lane69, so the new lane69 is the computed term XOR its previous value.
        state.lane69 = t227;
        int t228 = ~t68 & t227;
        state.lane140 = t228;
        int lane147 = state.lane147;
        int t229 = ~lane147;
        int t230 = t228 & t229 ^ t227;
        state.lane137 = t230;
        int lane148 = state.lane148;
        int t231 = ~t67;
        int t232 = t228 & t231;
        int lane149 = state.lane149;
        int t233 = state.lane150 ^ ~lane149 & t227;
        int t234 = (state.lane151 | t227) & ~t137 ^ t233;
        int t235 = ~t227;
        int t236 = t68 & t235;
        int t237 = t236 & t229;
        int t238 = state.lane152;
        int lane153 = state.lane153;
        int t239 = (t238 | t227) ^ lane153 ^ t137 & t233;
        int t240 = t68 | t227;
        int t241 = lane147 | t240;
        int t242 = t240 & t229;
        int t243 = lane148 | t68 ^ t242 ^ t232;
        int t244 = t240 & t235;
        int t245 = state.lane58 = t228 ^ (lane147 | t244);
        int t246 = t67 | t242;
        int t247 = t137 & ~(state.lane154 & t227);
        int t248 = t68 & t227;
        int t249 = t248 & t229;
        int t250 = t227 ^ t249;
        int t251 = t67 | t250;
        int t252 = lane148 | t227 ^ t250 & t67;
        int t253 = t227 & ~t248;
        int t254 = state.lane77 = t240 ^ (lane147 | t253) ^ (t67 | t237) ^ (lane148 | t227 ^ (t67 | t230));
        int t255 = ~lane148;
        int t256 = t103 & ~(t240 ^ (t67 | t240) ^ (t253 ^ t242 ^ t74) & t255);
        int t257 = state.lane155 = t248 ^ t237 & t231;
        int t258 = t236 ^ t249;
        int t259 = lane147 | t227;
        int t260 = state.lane156 & t235;
        int t261 = state.lane157;
        int lane158 = state.lane158;
        // lane159 is read here before it is set to t265 just below, and t45 already includes the
        // old lane34 that this result replaces.
        int t262 = t239 ^ (t67 | state.lane159 ^ t137 & (t261 & t227 ^ lane158)) ^ t45;
        state.lane34 = t262;
        int t263 = ~t225;
        int t264 = t135 | ~t223 & t262 ^ t218;
        int t265 = t68 ^ t227;
        state.lane159 = t265;
        int t266 = t229 & t265;
        int t267 = t248 ^ t266 ^ t251 ^ t252;
        int t268 = t262 & t263;
        int t269 = t265 ^ t241 ^ t246 ^ t243 ^ t256 ^ state.lane160;
        state.lane160 = t269;
        // Sets many lanes from t269 combined with t134 and t171. For a bit with t269 = 1, t134 = 1
        // and t171 = 0, t270 = 1, lane62 = 0, lane28 = 1 ^ 1 = 0, t272 = 0 and lane161 = 1.
        int t270 = t269 & t134;
        state.lane62 = t134 ^ t270;
        state.lane28 = t172 ^ t269;
        int t271 = t171 ^ t270;
        state.lane135 = t269 & t176;
        int t272 = t269 & t175;
        state.lane161 = t134 ^ t272;
        state.lane158 = t176 ^ t269 & t171;
        state.lane84 = t179 ^ t269 & t174;
        state.lane67 = t177 ^ t269 & t179;
        state.lane152 = t176 ^ ~t173 & t269;
        state.lane11 = t171 ^ t272;
        state.lane87 = t174 ^ t272;
        state.lane141 = t173 ^ t269 & t173;
        state.lane51 = t177 ^ ~t172 & t269;
        state.lane82 = t174 ^ t270;
        state.lane162 = (state.lane163 = t254 ^ t103 & ((t230 ^ (t67 | t265)) & t255 ^ t257)) ^ state.lane162;
        // lane50 is set inside the expression; the result is XORed with the local lane134, the
        // value from before this call.
        state.lane134 = (state.lane50 = (t67 | t265 ^ t242) ^ t245) ^ (t67 & ~(t240 ^ t259) ^ t227) & t255
                ^ t103 & ~((t228 ^ t266 ^ t232) & t255) ^ lane134;
        int t273 = state.lane164 & t235;
        int t274 = t137 & (state.lane165 & t227);
        int t275 = state.lane166;
        int t276 = state.lane167;
        state.lane72 = t234 ^ (t67 | t273 ^ t137 & (state.lane168 & t227 ^ state.lane169)) ^ t71;
        int t277 = state.lane170;
        int lane171 = state.lane171;
        // t97 is the old lane91, so lane91 accumulates.
        int t278 = t267 ^ t103 & ~(t244 ^ (t67 | t259) ^ (lane148 | t258 ^ (t67 | t227))) ^ t97;
        state.lane91 = t278;
        int t279 = t169 | (t212 | t278);
        int t280 = t278 ^ t212;
        int t281 = t280 ^ t169;
        int t282 = t212 & ~t278;
        int t283 = ~t282;
        int t284 = t282 ^ (t169 | t212 & t283);
        int t285 = t282 ^ t214;
        int t286 = t278 & t212 ^ t169;
        int t287 = ~t212;
        int t288 = t278 & t287;
        int t289 = t212 | t288;
        int t290 = t288 & t213;
        int t291 = ~t277 & t227 ^ lane171 ^ t137 & ~(lane116 ^ ~state.lane172 & t227) ^ (t67 | t260 ^ t137 & (~t275 & t227 ^ t276))
                ^ lane14;
        state.lane14 = t291;
        int t292 = ~t291;
        int t293 = t216 & t291;
        // lane166 was read into t275 for t291, so it is overwritten only after that use.
        state.lane166 = t132 & ~(t215 ^ t293) ^ (t279 ^ t293);
        state.lane70 = t289 ^ (t169 | t280) ^ ~t214 & t291 ^ t132 & ~(t282 & t292 ^ t282);
        state.lane2 = (t289 & t213 ^ t278 | t291) ^ t132 & ~(t280 & t213 ^ t282 ^ ~t215 & t291);
        state.lane164 = (t278 ^ t279) & t292 ^ t281 ^ t132 & ~(t291 & t283 ^ t278);
        state.lane168 = (t278 ^ ~t286 & t291) & t132 ^ (t284 ^ t291);
        int t294 = t212 | t291;
        state.lane173 = t132 & ~(t285 ^ (t288 ^ t214) & t291) ^ (~((t169 | t288) ^ t280) & t291 ^ t281);
        // lane149 was read for t233 before this store replaces it with t291 & ~t212.
        int t295 = state.lane149 = t291 & t287;
        state.lane156 = t212 ^ t290 & t291 ^ t132 & ~((t291 | t286) ^ t281);
        state.lane165 = (t227 & state.lane174 ^ state.lane175 ^ t274) & t231 ^ (state.lane176 ^ ~lane153 & t227 ^ t247) ^ t180;
        // lane132 becomes t191 ^ (t180 & ~t181), using t181 as its old value; the sum is then
        // accumulated into lane177.
        int t296 = (state.lane132 = t191 ^ t180 & t182) ^ t194 ^ t226 ^ t201 ^ state.lane177;
        state.lane177 = t296;
        int t297 = ~t296;
        int t298 = t121 & t297;
        int t299 = t296 & t121;
        int t300 = t296 & t123;
        int t301 = (t68 & t300 ^ t300) & lane7;
        int t302 = t68 & t298 ^ t300;
        int t303 = t121 | t300;
        int t304 = t41 & ~(t125 ^ lane7 & (t303 ^ t68));
        int t305 = ~t103;
        int t306 = t296 ^ t121;
        int t307 = t122 ^ t68 & ~(t121 | t296) & lane7 ^ t41 & (t306 ^ t128);
        int t308 = t68 & ~t306;
        int t309 = lane7 | t121 ^ t308;
        int t310 = t296 ^ t308;
        int t311 = lane7 | t308;
        int t312 = t296 ^ t124;
        // Inner store first: lane89 becomes the computed term XOR the local old lane89; then
        // lane80 takes bits clear in that new lane89 and set in t271.
        state.lane80 = ~(state.lane89 = t312 ^ (lane7 | t298 ^ t68 & t299) ^ t126
                ^ ((lane7 | t302) ^ t41 & ~(t310 ^ t309)) & t305 ^ lane89) & t271;
        int t313 = t306 ^ t68 & t297 ^ lane7 ^ t41 & t312
                ^ (t68 & t303 ^ t299 ^ t302 & lane7 ^ t41 & ~(t124 ^ t296 & t26)) & t305 ^ lane18;
        state.lane18 = t313;
        state.lane181 = (state.lane60 = t313 ^ t291) ^ (t212 | t313);
        // For a bit with t291 = 1, t313 = 0 and t212 = 0, t314 = 0, t319 = 1 so lane97 = 1, t320 =
        // 0, and lane1 = (0 | 0) ^ 1 = 1.
        int t314 = t292 & t313;
        state.lane128 = t314;
        int t315 = t314 & t287;
        state.lane68 = t315;
        int t316 = t291 | t314;
        int t317 = t316 & t287;
        state.lane175 = t291 ^ t317;
        state.lane171 = t314 ^ t295;
        state.lane178 = t291 ^ t315;
        state.lane139 = t294 ^ (t313 | t291);
        int t318 = state.lane169 = t313 & t287;
        int t319 = ~t313 & t291;
        // The new lane97 is used only next call; every use of lane97 in this pass goes through the
        // local read near the start.
        state.lane97 = t319;
        state.lane130 = t319 ^ t315;
        int t320 = ~t319 & t291;
        state.lane174 = t320 ^ t317;
        // lane1 feeds t0 at the start of the next pass.
        state.lane1 = (t212 | t320) ^ t319;
        state.lane179 = t319 & t287 ^ t316;
        state.lane176 = t319 ^ t212;
        state.lane129 = t318 ^ t313;
        state.lane172 = t291 & t313 & t287 ^ t320;
        state.lane180 = t307 ^ (t312 ^ t311 ^ t41 & (t312 ^ t309) | t103) ^ state.lane180;
        int t321 = t306 ^ t68 & t296;
        int t322 = (t103 | t41 & (t310 ^ lane7 & ~t321) ^ t301) ^ (t312 ^ lane7 & t321 ^ t304) ^ lane39;
        state.lane39 = t322;
        int t323 = t322 & t170;
        // Both lanes receive the same value.
        state.lane85 = state.lane131 = ~(t170 ^ t322 & t225) & t262;
        int t324 = state.lane127 = t220 ^ t322 & t220;
        state.lane44 = ~(t223 ^ t323) & t262;
        int t325 = t221 ^ t322 & t263;
        int t326 = ~t135;
        state.lane105 = (t325 ^ ~(t170 ^ t323) & t262) & t326;
        state.lane154 = (t221 ^ t322 & t224) & t262;
        state.lane117 = t221 ^ t322 & t221;
        int t327 = t322 & t222;
        state.lane153 = (~(t170 ^ t322) & t262 ^ (t218 ^ t327)) & t326;
        state.lane88 = (t135 | ~t219 & t322 & ~t262) ^ (~t322 & t262 ^ t325);
        state.lane47 = ~(t223 ^ t322 & t218) & t262;
        state.lane170 = (t262 & ~t323 ^ t324) & t326;
        // Chain of stores: lane167 = t170 ^ t327, lane150 = that ^ t268, and lane157 = that ^
        // t264; all three had their old values read earlier through t276, t233 and t261.
        state.lane157 = (state.lane150 = (state.lane167 = t170 ^ t327) ^ t268) ^ t264;
	}

}

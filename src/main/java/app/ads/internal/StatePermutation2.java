/*
 * Advances a shared BitsliceState by one fixed round of boolean logic each time onData runs. The
 * method copies the state words it needs into locals, builds intermediate terms t1 to t290 from
 * them using only ~, &, | and ^, and stores results back into many words of the same object. Some
 * words are replaced outright, while others are folded in as new ^ old, so their previous contents
 * still count. No shift or arithmetic appears, so bit i of every result depends only on bit i of
 * the inputs, giving 32 independent lanes per int. Statement order matters: locals and early reads
 * see the values from before this call, so moving a read below the write of the same word changes
 * the output.
 */
package app.ads.internal;

/**
 * One round of a bitsliced mixing step: reads words of the shared state,
 * combines them through a fixed boolean circuit and writes the results back.
 * The byte arrays are not used by this step.
 */
public final class StatePermutation2 implements ByteArrayCallback {
   /**
    * Held by reference, not copied: onData reads and writes this very object, so its changes are
    * visible to any other holder of the same BitsliceState.
    */
   public final BitsliceState state;

   /**
    * Stores the reference without a null check; a null state makes the first field read in onData
    * throw NullPointerException.
    */
   public StatePermutation2(BitsliceState state) {
      this.state = state;
   }

   /**
    * Computes everything from state words alone; input and output are never dereferenced, so null
    * arrays are accepted, and the only effect of a call is the set of field writes it makes.
    */
   @Override
   public final void onData(byte[] input, byte[] output) {
      BitsliceState state = this.state;
      // Values are copied into locals before any store; later folds such as those into word0,
      // word14 and word6 take their old-value operand from these locals rather than re-reading the
      // field.
      int word94 = state.word94;
      int word127 = state.word127;
      int word23 = state.word23;
      int word59 = state.word59;
      // Java gives & precedence over ^, and ^ over |, so this is (~(word94 ^ word127) & word23) ^
      // (...) ^ word45. Per bit, with word94=1, word127=1 and word23=1, the first term is ~0 & 1 =
      // 1. state.word125 and state.word45 are read here before this round overwrites them.
      int t1 = ~(word94 ^ word127) & word23 ^ (state.word57 ^ word59 ^ state.word125 ^ state.word29) ^ state.word45;
      int t2 = state.word111 ^ t1;
      int word160 = state.word160;
      int word178 = state.word178;
      int t3 = word178 ^ t1;
      int word112 = state.word112;
      int t4 = ~word160;
      int word187 = state.word187;
      int t5 = ~t1 & word178;
      int t6 = ~word187;
      int word86 = state.word86;
      // Parses as (t5 & t6) ^ t3; for example t5=1, t6=0, t3=1 gives 0 ^ 1 = 1 in that bit.
      int t8 = t5 & t6 ^ t3;
      int word162 = state.word162;
      int t9 = ~((t3 ^ word112) & t4 ^ t8) & word162 ^ (word86 ^ t5 ^ (word160 | t3 ^ (word187 | t3)));
      int word82 = state.word82;
      int t12 = word178 | t1;
      int t13 = t8 ^ word160 & (t1 ^ (word187 | t5)) ^ word162 & ~(t2 ^ (word160 | t12));
      int t14 = t1 & ~word178;
      int t15 = ((word187 | t1 & ~t14) ^ (state.word51 ^ t12) & t4) & word162 ^ (t12 ^ word187 ^ (t8 | word160));
      // Chained assignment: t16 and state.word125 receive the same value; t1 already consumed the
      // old word125 above.
      int t16 = state.word125 = word82 & t9 ^ t15 ^ word23;
      // Folds the new term into the old contents: new = f ^ old. With old 1100 and f 1010 in four
      // lanes, word69 becomes 0110.
      state.word69 = t15 ^ (t9 | word82) ^ state.word69;
      int t17 = word162 & ((t2 | word160) ^ (t14 & t6 ^ t5))
            ^ ((t5 | t1) & t6 ^ t1 ^ ((word187 | t1) ^ t1 | word160));
      // t18 keeps the updated word110 for the later masks built from ~t18.
      int t18 = state.word110 = t13 ^ word82 & t17 ^ state.word110;
      // t19, the updated word184, is the first of three values, with t98 and t113, from which a
      // long run of words is derived further down.
      int t19 = state.word184 = t13 ^ (t17 | word82) ^ state.word184;
      int word191 = state.word191;
      int word89 = state.word89;
      int word168 = state.word168;
      int word196 = state.word196;
      int t21 = word168 & word196;
      int word126 = state.word126;
      int word105 = state.word105;
      int word167 = state.word167;
      int t22 = word191 & ~t21;
      // Reads word18, word47, word53 and word2 while they still hold pre-round values; all four
      // are rewritten later in this method.
      int t23 = state.word18 ^ t22 ^ ~(state.word47 ^ word191 & t21) & word167 ^ state.word53 ^ state.word2;
      int t24 = state.word176 = ~state.word10 & t23 ^ state.word52 ^ state.word176;
      int word40 = state.word40;
      int t26 = state.word66 = state.word124 ^ word40 & t23 ^ state.word66;
      int word120 = state.word120;
      int t27 = state.word189 = state.word20 ^ ~word120 & t23 ^ state.word189;
      int t28 = ~state.word37 & t23 ^ state.word103 ^ word168;
      // Replaces word37 rather than folding, after its old value has fed t28.
      state.word37 = t28;
      int word108 = state.word108;
      int t29 = state.word113 ^ ~(word108 ^ t22) & word167;
      int t30 = (word59 & ~word191 ^ word89 ^ (t21 ^ word126 ^ word105) & word167) & word23 ^ t29 ^ state.word188;
      state.word188 = t30;
      int word0 = state.word0;
      int t31 = word0 ^ t30;
      int word8 = state.word8;
      int t33 = ~t31 & word8;
      int t34 = word8 & t31 ^ t31;
      int t35 = t31 ^ t33;
      int word16 = state.word16;
      int t36 = word16 & ~t35;
      int t37 = t35 ^ word16;
      int t38 = t30 & ~word0;
      int t39 = t38 ^ state.word77;
      int t40 = word16 & ~t39;
      int t41 = word8 & ~(t30 & ~t38);
      int t42 = t30 ^ t41;
      int t43 = ~t30;
      int t44 = word8 & t43;
      // ^ binds tighter than |, so this is word16 | (word0 ^ t44). With all three bits 1 this
      // yields 1 | 0 = 1, whereas (word16 | word0) ^ t44 would give 0.
      int t45 = word16 | word0 ^ t44;
      int t46 = word0 & t30;
      int t47 = ~word16;
      int t48 = t33 ^ t46 & t47;
      int word24 = state.word24;
      int t49 = t46 ^ t44;
      int t50 = ~word24;
      int word30 = state.word30;
      int word50 = state.word50;
      int t53 = word8 & t46;
      int t54 = (word0 ^ t53) & word16;
      int t55 = word0 & t43;
      int t56 = ~t55;
      // Folds into word17; t57 is reused later for word124, word33, word117, word123 and the
      // word43/word62 pair.
      int t57 = state.word17 = t38 ^ word8 & t56 ^ t36 ^ state.word71 ^ (t40 ^ (word30 ^ t49 & word16) & t50) & word50 ^ state.word17;
      int t58 = t30 | word0;
      int t59 = t58 ^ t41;
      int t60 = word8 & ~t58;
      int t61 = t34 ^ word16 & t56 ^ (word24 | t48) ^ ~((t39 ^ t49 & t47) & t50 ^ (word8 & t55 ^ t60 & word16)) & word50 ^ word191;
      state.word47 = t61;
      int t62 = ~t28;
      int t63 = t61 & t62;
      int t64 = word16 & ~(t58 ^ t44);
      int t65 = state.word163 = ~(state.word65 ^ t58 ^ t54 ^ (t38 ^ t60 ^ t64) & t50) & word50 ^ (t37 ^ (word24 | t59 ^ t45))
            ^ state.word163;
      int t66 = state.word85 = (word16 & ~(t58 ^ t53) ^ t33 ^ (t42 ^ t64 | word24)) & word50 ^ (t59 ^ t54 ^ (t34 ^ word16 & t30 | word24))
            ^ state.word85;
      // The old word22 is both an input here and the word replaced next, so the stored t67 is f ^
      // old word22.
      int t67 = (state.word194 | word168) ^ state.word13 ^ state.word79 ^ state.word22;
      state.word22 = t67;
      int word174 = state.word174;
      int word192 = state.word192;
      int t68 = ((t67 | word174) ^ word174) & word192 ^ t67;
      int word25 = state.word25;
      int t69 = ~t67;
      int t70 = word25 & t69;
      int word171 = state.word171;
      int t71 = word171 ^ t70;
      int t72 = word160 & t69;
      int t73 = word25 ^ t72;
      int word14 = state.word14;
      int t74 = word174 & ~(t70 & ~word14);
      int t75 = word0 & t69;
      int t76 = t75 & t43;
      int word99 = state.word99;
      int word87 = state.word87;
      int word26 = state.word26;
      int word98 = state.word98;
      int word175 = state.word175;
      int t81 = word175 ^ (t67 | word178) ^ word14 & t73;
      int t82 = word14 & ~(word178 ^ t70);
      int word102 = state.word102;
      int t84 = word102 ^ (word26 ^ t75) & word192;
      int t85 = t67 | word87;
      int t86 = word174 ^ t85;
      int t87 = (word102 ^ (word192 | t86)) & t43;
      int t88 = ~word192;
      int t89 = t86 & t88;
      int t90 = state.word104 | t67;
      int t91 = (state.word9 | t67) ^ word174;
      int t92 = word171 ^ t90 ^ word14 & ~t73;
      int t93 = t30 | (word102 ^ word102 & t69) & t88;
      int t94 = ~(state.word182 ^ t72) & word14;
      int t95 = word160 ^ t67;
      int t96 = t95 ^ state.word41 ^ word174 & (t71 ^ word14 & ~(word178 ^ word171 & t69));
      int word34 = state.word34;
      int word193 = state.word193;
      int word67 = state.word67;
      // The final ^ state.word11 makes t98 a fold into word11's old value; t98 and its complement
      // t100 drive the block of derived words below.
      int t98 = (~(word99 & t69 ^ word0) & word192 ^ ((t67 | word99) ^ word87) | t30) ^ (word98 ^ t67 ^ ~(word26 & t69 ^ word98) & word192)
            ^ (((t67 | word102) ^ word34 | t30) ^ t91 | word193) ^ state.word11;
      state.word11 = t98;
      int t99 = t98 | t19;
      int t100 = ~t98;
      int t101 = t19 & t100;
      int t102 = state.word39 ^ t67;
      int t103 = word14 & t102;
      int t104 = word25 ^ t90 ^ t103;
      int word6 = state.word6;
      int t105 = state.word173 = word178 ^ t67 ^ ~(word178 ^ word67 & t69) & word14 ^ word174 & (t95 ^ t103)
            ^ (t104 ^ word174 & ~t104) & ~word6 ^ state.word173;
      int t106 = word160 ^ (t67 | word25);
      int t107 = t92 ^ word174 & ~(t106 ^ state.word54);
      int t108 = word87 ^ t85 ^ t76 | word193;
      int t109 = t96 ^ (word178 ^ word174 & ~(word171 ^ word14 & ~(t67 | word160)) | word6) ^ state.word190;
      state.word190 = t109;
      int t110 = ~t109;
      int t111 = (t68 ^ t85 & t43) & ~word193;
      int t112 = state.word53 = t27 & t110;
      state.word65 = t109 ^ t27;
      int t113 = (t73 ^ word14 & t69 ^ word174 & ~(t102 | word14) | word6) ^ (t106 ^ t82 ^ t74) ^ state.word195;
      state.word195 = t113;
      // Through the word126 store below, each store is a plain overwrite computed only from t19,
      // t98 and t113 and their complements t115, t100 and t123; for instance word41 becomes t113 ^
      // t98 and word103 becomes t19 | t113.
      int t114 = t113 & t100;
      int t115 = ~t19;
      int t116 = t113 & t115;
      int t117 = t116 & t100;
      // word171 is overwritten here, but the earlier uses read the local word171 captured above,
      // so they are unaffected.
      state.word171 = t117;
      int t118 = t98 | t113;
      state.word194 = t113 ^ t118;
      int t119 = t19 ^ t113;
      int t120 = t119 & t100;
      state.word39 = t119 ^ t114;
      state.word113 = t19 ^ (t119 | t98);
      state.word20 = t113 ^ t99;
      state.word34 = t116 ^ t118;
      state.word41 = t113 ^ t98;
      int t121 = t19 | t113;
      state.word103 = t121;
      state.word98 = t121 ^ t101;
      int t122 = t98 | t121;
      state.word71 = t116 ^ t122;
      state.word79 = t121 ^ t117;
      state.word77 = t121 ^ t114;
      int t123 = ~t113;
      state.word102 = t121 & t123 ^ t99;
      state.word30 = t122;
      state.word105 = t118;
      int t124 = t19 & t123;
      int t125 = t100 & t124;
      state.word127 = t19 ^ t125;
      state.word40 = t124 ^ t114;
      state.word181 = t121 ^ t125;
      state.word182 = t124 ^ t120;
      int t126 = t19 & t113;
      state.word67 = t126 ^ t120;
      state.word99 = t99 ^ t126;
      state.word13 = t126 ^ t117;
      state.word112 = t19 ^ (t98 | t126);
      state.word126 = ~t126 & t113;
      int t127 = word87 & t69;
      int t128 = word0 ^ t127;
      int word72 = state.word72;
      // Folds into word83; its complement t130 masks several later stores such as word124 and
      // word60.
      int t129 = t128 ^ t89 ^ t87 ^ t108 ^ state.word83;
      state.word83 = t129;
      int t130 = ~t129;
      int t131 = t113 & t130;
      state.word124 = t57 & t130;
      int word197 = state.word197;
      int t132 = t107 ^ (t81 ^ word174 & (word25 ^ word175 & t69 ^ t94) | word6) ^ word197;
      state.word120 = t132;
      int t133 = t61 | t132;
      int t134 = state.word196 = (t30 | t67 ^ t127 & t88) ^ state.word64 ^ t111 ^ word196;
      int t135 = (word193 | t84 ^ (t128 ^ word72) & t43) ^ (t91 ^ (word174 ^ t75) & t88 ^ t93) ^ state.word15;
      state.word15 = t135;
      // Overwrites word72 after the local copy of its old value has been used in t135.
      state.word72 = t135 | t16;
      int word116 = state.word116;
      int t136 = ~word168;
      int t137 = t132 & t62;
      int word177 = state.word177;
      int t138 = t28 | t132;
      int t139 = word23 & (word116 & t136 ^ word177) ^ state.word27 ^ state.word161;
      state.word161 = t139;
      int word109 = state.word109;
      int word95 = state.word95;
      int t141 = t139 & ~word95;
      int t142 = word50 & t141;
      int word118 = state.word118;
      int word73 = state.word73;
      int word76 = state.word76;
      int t143 = word76 ^ t141;
      int t144 = word73 & (word50 | t143);
      int t145 = t139 & word95;
      int word42 = state.word42;
      int t147 = word50 & (word42 ^ t145);
      int t148 = word50 & ~(word76 ^ t145);
      int t149 = word118 ^ t139;
      int t150 = word118 ^ ~state.word49 & t139;
      int t151 = word24 | (t150 ^ t149 & ~word50) & word73 ^ (t149 ^ word50 & (~word76 & t139 ^ word95));
      int word31 = state.word31;
      int t153 = (t139 & ~word31 ^ t142 ^ ~(word42 ^ t141 ^ t147) & word73) & word24;
      int t154 = ~word109 & t139 ^ word31;
      int t155 = word109 ^ t139 ^ word50 & t143 ^ word73 & (word118 ^ word50 & ~t141) ^ word24 & ~(~(state.word100 ^ t154) & word73);
      // Compound XOR updates word1 in place, and t156 takes the updated value.
      int t156 = state.word1 ^= t155;
      int t157 = t143 ^ word50 & ~(word95 ^ t145) ^ word73 & ~(word50 & (word118 ^ t141));
      int t158 = (word73 & (t154 ^ t147) ^ (t150 ^ word50 & (word95 ^ t139))) & word24 ^ t157 ^ state.word166;
      state.word166 = t158;
      int t159 = t158 & t110;
      state.word87 = t159;
      state.word104 = ~t159 & t158 ^ t27;
      // Nested assignment: word52 becomes t16 | t158 first, then word109 becomes t135 | word52.
      // The old word52 was read at the top of the method, before this write.
      state.word109 = t135 | (state.word52 = t16 | t158);
      int t160 = ~t16;
      // word100 gets t158 & ~t16, and word27 gets ~word100 & t158, which reduces to t158 & t16:
      // with t158=1 and t16=1, ~(1 & 0) & 1 = 1; with t16=0, ~(1 & 1) & 1 = 0.
      state.word27 = ~(state.word100 = t158 & t160) & t158;
      int t161 = ~t158;
      int t162 = t27 & t161;
      int t163 = t158 & t109;
      state.word31 = t163 ^ t162;
      state.word118 = t16 ^ t158;
      int t164 = t27 & t158;
      state.word26 = t159 ^ t164;
      state.word94 = t163 ^ t164;
      int t165 = t109 & t161;
      state.word18 = (t165 | t158) ^ t27;
      state.word49 = t27 & t163 ^ t165;
      state.word51 = t165 ^ t164;
      state.word177 = t159 ^ t162;
      // word4 gets t16 & ~t158; word86 gets word4 | t158, which equals t16 | t158 bit for bit.
      state.word86 = (state.word4 = t16 & t161) | t158;
      int t166 = t109 ^ t158;
      state.word57 = t166;
      // (t27 & ~t166) ^ t166 equals t27 | t166: a lane with t166=1 gives 0 ^ 1 = 1, and one with
      // t166=0 gives t27.
      state.word111 = t27 & ~t166 ^ t166;
      int t167 = t27 & t166;
      // t166 ^ (t27 & t166) clears the lanes where t27 is set, giving t166 & ~t27.
      state.word48 = t166 ^ t167;
      state.word29 = t166 ^ t162;
      state.word107 = t158 ^ t167;
      state.word74 = t109 ^ t164;
      state.word88 = t16 & t158;
      int t168 = state.word172 = t157 ^ t151 ^ state.word172;
      int t169 = state.word46 & t139 ^ word95 ^ t148 ^ t144 ^ t153 ^ state.word165;
      state.word165 = t169;
      int t170 = ~t131 & t169;
      int t171 = t29 ^ ((word191 | state.word28 ^ word197 & word168) ^ state.word63) & ~word23 ^ state.word115;
      int word122 = state.word122;
      int t172 = ~word122;
      int t173 = t171 & t172;
      int word185 = state.word185;
      int word55 = state.word55;
      int word128 = state.word128;
      int word36 = state.word36;
      int t175 = ~(word55 & t171 ^ word128) & word36;
      int word121 = state.word121;
      int t176 = word185 | t173;
      int word130 = state.word130;
      // The local word130 was captured on the line above, so the word7 update below still uses the
      // value from before this store.
      state.word130 = (t173 ^ word122) & word185;
      int word61 = state.word61;
      int t178 = ~(state.word75 ^ ~word61 & t171) & word36;
      int t179 = state.word114 & ~t171;
      int t180 = ~word185;
      state.word75 = t171 & t180;
      int t181 = t171 & word122;
      int word38 = state.word38;
      int word62 = state.word62;
      int t183 = state.word117 & t171;
      int word106 = state.word106;
      int word183 = state.word183;
      int word33 = state.word33;
      int t185 = (word122 ^ t181) & t180;
      int word19 = state.word19;
      int t186 = word62 ^ (word19 | t171) ^ ~(word106 ^ t183) & word36;
      int word123 = state.word123;
      // Folds into word7 and reads word84 before this method assigns it t199 further down, so this
      // uses the word84 held before the round.
      state.word7 = ~(word33 ^ ~word183 & t171) & word36 ^ (word130 ^ ~word121 & t171) ^ word82 & ~(state.word84 ^ (t171 & word62 ^ word123) & word36)
            ^ state.word7;
      int t187 = ~word38 & t171 ^ word62 ^ (~state.word60 & t171 ^ word19) & word36;
      int t188 = ~state.word91 & t171 ^ word123 ^ t175 ^ word82 & ~(state.word119 ^ t183) ^ state.word186;
      state.word186 = t188;
      int t189 = t188 ^ t113;
      int t190 = t189 & t130;
      int t191 = t129 | t189;
      int t192 = t189 ^ t191;
      int t193 = ~t188 & t113;
      // t24 acts as a lane mask: inside (t24 | x) a lane with t24=1 is forced to 1, and t197 =
      // ~t24 below plays the matching role in the & form.
      int t194 = t169 & (t189 ^ t188 & t130) ^ (t113 & t188 ^ (t129 | t188)) ^ (t24 | t192 & t169 ^ t193);
      int t195 = t188 & t123;
      int t196 = t191 ^ t188 ^ t169 & ~((t188 | t113) ^ t190) ^ (t24 | t193 ^ t195 & t130 ^ t169 & ~t193);
      int t197 = ~t24;
      int t198 = t195 ^ (t129 | t193) ^ t169 & ~(t188 ^ t190) ^ (t193 & t130 ^ t169 & ~t195) & t197;
      // Folds into word164 in place; t66 enters this update only through (t66 | t198).
      state.word164 ^= (t66 | t198) ^ t194;
      // The new word84 folds in the old word36 local, not the old word84.
      int t199 = t198 & t66 ^ t194 ^ word36;
      state.word84 = t199;
      int t200 = t113 ^ t190 ^ t170 ^ (t24 | ~t169 & t192 ^ t195);
      // Uses the cached word14, not state.word14, so the fold is against the value held before
      // this round.
      state.word14 = ~t66 & t196 ^ t200 ^ word14;
      int t201 = t200 ^ t66 & ~t196 ^ word24;
      state.word24 = t201;
      int t202 = word82 & ~(~word62 & t171 ^ state.word43 ^ t178) ^ t187 ^ state.word93;
      state.word93 = t202;
      state.word61 = t202 | t112;
      // Triple assignment: word60 gets t202 & t130, and word43 and word62 both get word60 & t57.
      // The local word62 read earlier keeps its old value for the terms already computed.
      state.word62 = state.word43 = (state.word60 = t202 & t130) & t57;
      state.word123 = (t57 | t202) & t197;
      int t203 = t129 | t202;
      state.word33 = t57 & ~t203;
      state.word117 = t57 & t203;
      int t204 = t186 ^ word82 & ~(t179 ^ ~(state.word68 ^ t171 & word38) & word36) ^ state.word96;
      state.word96 = t204;
      int t205 = ~t105;
      int t206 = t204 & t205;
      int t207 = ~t18;
      int t208 = t206 & t207;
      int t209 = t204 | t168;
      int t210 = t209 & t205;
      int t211 = t204 ^ t210;
      int t212 = ~t168;
      int t213 = t105 | t209 & t212;
      int t214 = t204 ^ t213;
      int t215 = t212 & t204 & t205;
      state.word106 = t206;
      int t216 = t204 ^ t168;
      int t217 = t216 & t205;
      int t218 = t168 ^ t215 ^ t217 & t115;
      int t219 = t216 ^ t215;
      int t220 = t214 ^ (t19 | t217) ^ (t26 | t19 & t219);
      int t221 = t206 ^ t204;
      int t222 = t204 & t168;
      int t223 = t222 ^ t105;
      int t224 = ~t26;
      int t225 = t168 & ~t204;
      // Folds into word6 through the cached local; & groups before ^ and |, so t65 & (...) is a
      // single term.
      state.word6 = t19 & ~t219 ^ t214 ^ (t214 ^ (t216 ^ t210) & t115 | t26) ^ t65 & ((t213 | t19) ^ t225 & t205) ^ word6;
      int t226 = t65 & ~((t221 ^ t225 & t115) & t224 ^ (t19 & (t209 ^ (t105 | t209)) ^ t221))
            ^ ((t223 ^ t19 & t211) & t224 ^ (t216 ^ t19 & ~(t225 ^ (t105 | t168 & ~t222)))) ^ word0;
      state.word0 = t226;
      state.word46 = t226 & t201;
      // word108 gets t226 & ~t201, and word191 gets word108 ^ t201, which equals t226 | t201.
      state.word191 = (state.word108 = t226 & ~t201) ^ t201;
      int t227 = t216 ^ t211 & t115 ^ (t26 | t105 ^ (t209 ^ (t105 | t204) | t19))
            ^ t65 & ~(t223 ^ (t225 ^ t210) & t115 ^ (t222 ^ t221 & t115) & t224) ^ state.word179;
      state.word179 = t227;
      // Folds into word95 using the local captured earlier, as state.word95 itself is read only
      // into that local in this method.
      state.word95 = t220 ^ t65 & (t218 ^ (t105 ^ t19 & ~(t225 ^ t105) | t26)) ^ word95;
      int t228 = word23 & ~(state.word70 & t136 ^ state.word92) ^ state.word32 ^ state.word90;
      state.word90 = t228;
      int t229 = word122 & t228;
      int t230 = ~t229;
      int t231 = t228 & t230;
      int t232 = t171 & t230;
      int t233 = t171 & t229 ^ t228;
      int word78 = state.word78;
      int t235 = t228 & t172;
      int t236 = t171 & t235;
      int t237 = t235 ^ t236;
      state.word70 = ~(t237 ^ word185 & t230) & word78;
      state.word89 = ~(t237 & t180 ^ word78 & ~(word122 ^ t236 ^ t176)) & word36;
      int t238 = t229 ^ t236;
      state.word197 = t233 ^ (t229 ^ t232) & t180 ^ ~(word185 & t229 ^ t238) & word78;
      int t239 = word122 ^ t228;
      int t240 = state.word32 = t171 & ~t239;
      state.word92 = t239 ^ t171 ^ (t231 ^ t171 & ~t231 | word185);
      state.word55 = t235 ^ t240 ^ word185;
      state.word63 = ~(t239 ^ t232 ^ t185 ^ (t233 ^ t176) & word78) & word36;
      // The inner assignment sets word168 to t228 | word122 mid-expression; earlier terms such as
      // t136 used the pre-round local word168.
      int t241 = (word185 & ~t228 ^ t238) & word78 ^ ((state.word168 = t228 | word122) ^ t232 ^ t228 & t180)
            ^ (word185 & ~t238 ^ t233 ^ word78 & ~(t235 ^ t171 & t228 ^ (t228 ^ t181 | word185))) & word36 ^ word167;
      state.word167 = t241;
      int t242 = ~t61;
      int t243 = t241 & t242;
      int t244 = t241 ^ t105;
      state.word121 = t244;
      int t245 = t204 & t244;
      int t246 = state.word23 = t105 ^ t245;
      int t247 = t241 & t105;
      int t248 = t204 & t247 ^ t247;
      // word68 was read into t204 earlier and is replaced here. & binds before |, so this is t134
      // | (t156 & ~(...)).
      state.word68 = t134 | t156 & ~((t18 | t244) ^ t248);
      int t249 = ~t132 & t241;
      state.word116 = t249;
      int t250 = t249 ^ (t61 | t249) ^ (t249 ^ t61) & t62;
      int t251 = t249 & t242;
      int t252 = t132 | t249;
      int t253 = t252 & t242;
      int t254 = t252 ^ t61;
      state.word180 = t254;
      int t255 = ~t134;
      int t256 = (t253 ^ (t28 | t254)) & t255;
      int t257 = t61 | t241;
      int t258 = ~t241;
      int t259 = t105 & t258;
      int t260 = t204 & t259 & t207;
      state.word81 = t18 & t259;
      int t261 = t105 & ~t259;
      int t262 = state.word19 = t245 ^ t261;
      state.word170 = t18 | t244 ^ t204 & ~t261;
      int t263 = t204 & t241 ^ t261;
      // Two halves are combined: the first is gated by ~t134 (t255), the second is not, and both
      // are folded with the old word185 local.
      int t264 = (t156 & ~(t246 ^ t247 & t207) ^ (t259 ^ ~(t105 | t241) & t204 & t207)) & t255
            ^ (t156 & ~(t204 & t258 ^ t248 & t207) ^ (t244 ^ t204 ^ (t18 | t247))) ^ word185;
      state.word28 = t264;
      int t265 = ~t199;
      int t266 = state.word91 = t264 & t265;
      int t267 = t264 & t199;
      state.word119 = t199 ^ t267;
      state.word97 = t199 ^ t266;
      int t268 = t241 ^ t132;
      int t269 = t268 ^ t243;
      int t270 = t134 | t269 & t62;
      int t271 = t132 & t258;
      int t272 = (t61 | t271) ^ t138;
      int t273 = t271 ^ t243;
      // Replaces word2; t23 was built from the old word2 at the start, so the prior value still
      // reaches the result through it.
      state.word2 = t268 ^ t61 ^ t137 ^ (t134 | t273 ^ (t28 | t241 ^ t243)) ^ t16 & ~(t272 ^ t272 & t255) ^ t23;
      int t274 = state.word101 = t28 & ~(t271 ^ t61) ^ t269 ^ (t134 | t28 & ~t273);
      int t275 = t132 & ~t271;
      int t276 = t171 ^ (t274 ^ (t253 ^ t28 & (t275 ^ t133) ^ t256) & t160);
      state.word115 = t276;
      int t277 = ~t276;
      state.word35 = t199 & t277 ^ t267;
      int t278 = t276 ^ t199;
      state.word80 = t278;
      int t279 = t264 & t278;
      state.word175 = t276 ^ t279;
      state.word25 = t199 ^ t279;
      state.word183 = t227 & t277;
      int t280 = ~(state.word129 = t276 & t199);
      state.word10 = t227 & t276;
      int t281 = t276 | t199;
      state.word54 = t281;
      int t282 = t264 & t281;
      state.word21 = t278 ^ t282;
      state.word132 = t281 ^ t267;
      int t283 = state.word169 = ~t281 & t264;
      state.word133 = t282 ^ t199;
      state.word134 = t281 ^ t264;
      state.word58 = t264 & t280 ^ t281;
      state.word135 = ~(t281 & t265) & t264;
      state.word136 = t283 ^ t276;
      int t284 = t276 & t265;
      state.word59 = t284 ^ t279;
      int t285 = state.word138 = t264 & t284;
      state.word128 = ~(t199 & t280) & t264 ^ t284;
      state.word137 = t281 ^ t285;
      int t286 = (t275 ^ t257) & t62;
      state.word44 = t134 | t271 ^ t253 ^ t286;
      // t1 was derived from the old word45 at the top, so this replacement still carries that
      // value forward through t1.
      state.word45 = t16 & (t250 ^ (t134 | t61 ^ t286)) ^ (t271 ^ t251 ^ t63 ^ t270) ^ t1;
      int t287 = t205 & t241;
      state.word56 = t287;
      int t288 = t204 & t287 ^ t287;
      int t289 = ~t287 & t204;
      int t290 = t105 | t287;
      state.word64 = t156 & ((state.word139 = t204 ^ t290) ^ t260);
      state.word131 = t262 ^ (t290 ^ t289) & t207;
      state.word38 = t290 ^ t208;
      // Innermost first: word9 gets t244 ^ ((t287 ^ t289) & t18), word114 gets word9 ^ (t156 &
      // ~t288), and word192 folds that with the outer term and its own old local value.
      state.word192 = (state.word114 = (state.word9 = t244 ^ (t287 ^ t289) & t18) ^ t156 & ~t288)
            ^ (t134 | t288 ^ t156 & ((t18 | t287) ^ t263)) ^ word192;
      state.word42 = t254 ^ (t28 | t249 ^ t243);
   }
}

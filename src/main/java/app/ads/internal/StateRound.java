/*
 * Applies one round of a fixed boolean circuit to a BitsliceState. It reads many 32-bit lane and
 * word fields, combines them with only AND, OR, XOR and NOT, and writes many results back into the
 * same object. No shifts or arithmetic appear, so bit i of every output depends only on bit i of
 * the inputs; the 32 bit positions of each int act as 32 independent copies of the circuit run in
 * parallel. The fields read here are read, directly or through locals, above the lines that
 * overwrite them, so the order of reads and writes is part of the result. Many outputs are stored
 * as new = f(...) ^ old, which toggles those fields instead of replacing them.
 */
package app.ads.internal;

/**
 * Holds a single BitsliceState and changes it each time onData runs, so repeated calls chain
 * rounds on the same object.
 */
public final class StateRound implements ByteArrayCallback {
	/**
	 * The reference is final, but the object it points at is changed in place by every round, and
	 * any other holder of the same BitsliceState sees the new values after onData returns.
	 */
	public final BitsliceState state;

	/**
	 * Stores the given object as it is, with no copy and no null check, so a null state only fails
	 * when onData first dereferences it.
	 */
	public StateRound(BitsliceState state) {
		this.state = state;
	}

	// Updates the shared state lanes with a fixed boolean circuit; the arguments are not used.
	@Override
	public final void onData(byte[] left, byte[] right) {
		// The local refers to the same object as the field, so every write through it lands in the
		// shared state.
		BitsliceState state = this.state;
		int laneI1 = state.laneI1;
		int laneT = state.laneT;
		int laneX0 = state.laneX0;
		int laneClass = state.laneClass;
		// Java binds & tighter than ^ and ^ tighter than |, so this is (laneI1 ^ laneT ^ laneX0) |
		// laneClass; the same precedence shapes every expression below, and adding parentheses
		// anywhere would change the circuit.
		int t0 = laneI1 ^ laneT ^ laneX0 | laneClass;
		int laneTransient = state.laneTransient;
		int t2 = (state.wordW0 | laneTransient) ^ state.wordG ^ state.wordL ^ state.laneH;
		int laneDo = state.laneDo;
		// Worked example of the first gates: laneDo = 0b1100 and t2 = 0b1010 give t3 = 0b1000 and
		// t4 = 0b0110, and later t10 = laneDo & ~t2 = 0b0100; each bit column is evaluated on its
		// own.
		int t3 = laneDo & t2;
		int laneP = state.laneP;
		int t4 = t2 ^ laneDo;
		int t5 = t4 ^ laneP;
		int laneContinue = state.laneContinue;
		int t6 = ~laneContinue;
		// Parsed as (t4 & t6) ^ t5. Where laneContinue is 1, t6 is 0 and t7 reduces to t5. Where
		// laneContinue is 0, t7 is t4 ^ t5, which equals laneP because t5 = t4 ^ laneP.
		int t7 = t4 & t6 ^ t5;
		int t8 = (t2 | laneDo) ^ state.wordB ^ state.wordK0;
		int t9 = state.laneI0 ^ t2;
		int t10 = laneDo & ~t2;
		int t11 = t10 ^ state.laneM1;
		int t12 = t5 ^ t11 & laneContinue;
		int t13 = ~t10;
		int t14 = laneDo & t13;
		int t15 = t14 ^ state.laneP0 ^ state.laneJ0;
		int t16 = laneP & t13;
		int t17 = t5 ^ (t10 ^ t16) & laneContinue;
		int t18 = laneP & t10 ^ laneContinue & ~t9;
		int t19 = t3 ^ laneP & ~t14 ^ ~(t16 ^ t2) & laneContinue;
		int t20 = ~laneDo;
		int t21 = t2 & t20;
		int t22 = t3 ^ laneP ^ laneContinue & (t4 ^ laneP & (t21 | laneDo));
		int t23 = laneP & t21;
		int t24 = t2 ^ t23;
		int t25 = t24 ^ ~(t4 & laneP) & laneContinue;
		int t26 = t5 ^ laneContinue & ~t24;
		int t27 = t21 ^ state.laneU1;
		int t28 = t6 & t27 ^ t9;
		int t29 = (t27 | laneContinue) ^ t11;
		int t30 = t24 ^ (t10 ^ t23 | laneContinue);
		int t31 = t2 ^ laneContinue & (t21 ^ laneP & ~t21);
		int t32 = t11 ^ (laneContinue | laneDo ^ t23);
		int t33 = t14 ^ laneP & t2 ^ t23 & laneContinue;
		int lanePublic = state.lanePublic;
		int t34 = lanePublic & laneTransient;
		int laneV1 = state.laneV1;
		int laneS = state.laneS;
		int t35 = (t34 ^ laneV1) & laneS ^ state.laneC0 ^ state.wordQ0;
		int lanePackage = state.lanePackage;
		int t36 = t34 & ~lanePackage;
		int laneQ0 = state.laneQ0;
		int laneV0 = state.laneV0;
		int laneNew = state.laneNew;
		// laneSynchronized is read here before it is replaced on the next line, so the stored
		// value is the old contents XOR the circuit output, flipping exactly the bits where that
		// output is 1.
		int t37 = (~(laneQ0 ^ t36) & laneS ^ laneV0 | laneNew) ^ state.laneH1 ^ state.laneR1 ^ state.laneSynchronized;
		state.laneSynchronized = t37;
		int laneX = state.laneX;
		int laneIf = state.laneIf;
		int t38 = state.wordB0;
		int laneSuper = state.laneSuper;
		int laneV = state.laneV;
		int laneC1 = state.laneC1;
		// t39 is the complement of the new laneSynchronized value; masking with it keeps a term
		// only in columns where t37 is 0.
		int t39 = ~t37;
		int t40 = state.wordM;
		int laneElse = state.laneElse;
		int t41 = ~laneElse;
		// t41 = ~laneElse drops columns where laneElse is 1, and laneElse is never written in this
		// method, so it selects the same columns throughout the round.
		int t42 = (t40 ^ laneC1 & t39 ^ (laneSuper | laneIf ^ t37 & laneV)) & t41;
		int laneL0 = state.laneL0;
		int laneJ = state.laneJ;
		int t43 = (laneL0 | t37) ^ laneJ | laneSuper;
		int t44 = t19 & t37 ^ t29;
		int t45 = state.laneD0 & t39 ^ t40 ^ state.wordJ;
		int t46 = (state.laneZ0 & t39 ^ laneContinue) & ~laneSuper;
		int t47 = state.wordC & t39 | laneSuper;
		int t48 = ~(t33 ^ ~t8 & t37) & laneX ^ (t25 ^ t37 & ~t18) ^ state.laneW;
		state.laneW = t48;
		int t49 = state.wordQ;
		int laneB1 = state.laneB1;
		int t50 = state.laneBreak ^ (t26 ^ t37 & ~t31 ^ (t30 ^ t37 & ~t15) & laneX);
		state.laneBreak = t50;
		int t51 = ((t38 ^ (laneIf | t37) | laneSuper) ^ (t38 ^ state.wordC0 & t39)) & t41 ^ (t49 ^ t37 ^ laneB1) ^ state.laneF0;
		state.laneF0 = t51;
		int t52 = state.wordR0;
		state.wordA = t52 | t51;
		int t53 = state.wordD;
		int t54 = t44 ^ (t22 ^ ~t28 & t37) & laneX ^ state.wordE0;
		state.wordE0 = t54;
		state.wordM0 = t7 ^ ~t32 & t37 ^ laneX & ~(t17 ^ t37 & t12) ^ laneClass;
		int t55 = (laneContinue ^ state.wordP0 & t39 ^ t46 | laneElse) ^ t45 ^ state.laneAbstract;
		state.laneAbstract = t55;
		int t56 = t48 | t55;
		int t57 = ~t48;
		int t58 = t55 & t57;
		int t59 = t55 ^ t56;
		int t60 = t43 ^ (laneC1 ^ (state.wordN | t37));
		int t61 = ((laneSuper | t53 & t37) ^ (state.laneR | t37) | laneElse) ^ t60 ^ state.laneQ;
		state.laneQ = t61;
		int laneA = state.laneA;
		int t62 = ~laneA;
		int t63 = t61 & t62;
		int t64 = laneJ ^ (state.laneT0 | t37) ^ t47 ^ t42 ^ state.laneM;
		state.laneM = t64;
		int t65 = ~t64;
		int t66 = t54 & t65;
		int laneG0 = state.laneG0;
		int t67 = state.laneT1 ^ (laneNew | laneG0 ^ t36 ^ laneS & t36) ^ t0 ^ state.laneDefault;
		state.laneDefault = t67;
		int t68 = state.wordS0;
		int t69 = t68 | t67;
		int laneFor = state.laneFor;
		int t70 = laneFor | t67;
		int laneG1 = state.laneG1;
		int t71 = ~laneG1;
		int t72 = t70 & t71;
		int t73 = ~laneFor;
		int t74 = t70 & t73;
		int t75 = laneG1 | t70;
		int t76 = t67 ^ laneFor;
		int t77 = laneG1 | t76;
		int t78 = ~t68;
		int t79 = t76 & t78;
		int laneW0 = state.laneW0;
		int laneVolatile = state.laneVolatile;
		int laneB = state.laneB;
		int t80 = (t67 ^ t77 ^ (t76 ^ laneW0) & t78 ^ (laneVolatile | t76 ^ t77 ^ (t68 | t70))) & ~laneB;
		int t81 = t76 ^ laneG1;
		int laneWhile = state.laneWhile;
		int t82 = laneWhile & t67;
		int t83 = t67 ^ laneVolatile;
		int t84 = state.wordV = t83 ^ laneWhile;
		int t85 = laneWhile & ~(laneVolatile | t67);
		int laneL1 = state.laneL1;
		int laneThis = state.laneThis;
		int t86 = t67 & t73;
		int t87 = t86 & t71;
		int t88 = ~(t85 ^ laneL1) & laneThis;
		int laneK0 = state.laneK0;
		int t89 = ~laneVolatile;
		int t90 = t67 & laneFor;
		int t91 = laneFor & ~t90;
		int t92 = laneG1 | t91;
		int t93 = (t92 ^ t69) & t89;
		int t94 = t81 ^ (t68 | t92);
		int t95 = t91 ^ t75;
		int t96 = t90 & t71;
		// The last term is the lanePublic value read near the top, so this field is toggled too.
		// The new value, kept in t97, later feeds the outputs derived from t218 and t237.
		int t97 = state.lanePublic = t90 ^ t72 ^ t68 ^ (t67 ^ t96 ^ (t90 ^ t96) & t78) & t89
				^ (laneB | t67 ^ t95 & t78 ^ (t95 ^ t79) & t89) ^ lanePublic;
		int t98 = ~t67;
		int t99 = laneFor & t98;
		int t100 = t99 ^ state.laneN0;
		int t101 = (t67 ^ t87 ^ (t68 | t74 ^ t87) ^ (t76 ^ t87 ^ laneK0) & t89 | laneB)
				^ (t70 ^ (laneG1 | t90) ^ (t86 ^ t72) & t78 ^ (state.wordI0 ^ t100 | laneVolatile)) ^ state.wordY;
		state.wordY = t101;
		int t102 = t101 | t51;
		int t103 = ~t101;
		int t104 = t51 & t103;
		int t105 = t50 | t104 ^ t52 & t102;
		int t106 = ~t50;
		// laneG0 was copied into a local before this write, and the earlier use in t67 saw the old
		// value.
		state.laneG0 = t102 & t106;
		int t107 = t51 ^ t102;
		int t108 = t100 ^ (t74 ^ t92) & t78 ^ laneVolatile ^ t80 ^ state.laneInstanceof;
		state.laneInstanceof = t108;
		int t109 = t108 ^ t55;
		int t110 = t109 ^ t58;
		int t111 = t108 ^ t109 & t57;
		int t112 = t109 ^ t48;
		int t113 = t108 & t55 ^ t56;
		int t114 = ~t108;
		int t115 = t55 & t114;
		int t116 = t55 & ~t115;
		int t117 = t115 & t57;
		int t118 = t55 ^ t117;
		int t119 = t115 ^ t48;
		int t120 = t108 ^ t117;
		int t121 = ~t55;
		int t122 = t108 & t121;
		int t123 = t122 ^ t58;
		int t124 = t48 | t122;
		int t125 = t122 ^ t124;
		int t126 = t122 & t57;
		int t127 = (t55 | t122) & t57;
		int t128 = t116 ^ t127;
		int t129 = t55 | t108;
		int t130 = state.wordB = t129 ^ t127;
		int t131 = t109 ^ (t48 | t129);
		int t132 = t99 & t78;
		// The compound ^= reads laneThrow and writes the XOR back in one step. t133 keeps the new
		// value, which is ORed into wordY0, wordQ and wordW0, and whose complement masks wordU0
		// and laneB1.
		int t133 = state.laneThrow ^= t94 ^ (laneVolatile | t132) ^ (laneB | t132 ^ t93);
		int t134 = t67 & laneVolatile;
		int t135 = laneVolatile & t98;
		int t136 = laneVolatile & ~t135;
		int t137 = laneWhile & t135;
		int laneM0 = state.laneM0;
		int t138 = t67 & t89;
		int t139 = t135 ^ laneWhile & t138 | laneDo;
		int t140 = state.wordE;
		int t141 = (t135 ^ laneWhile & t134 ^ t139 ^ laneThis & ~(t134 ^ t82 ^ (t135 | laneDo))) & ~laneX;
		int t142 = t138 ^ t85;
		int t143 = t84 ^ (laneDo | t142) ^ laneThis & ~(t67 ^ (laneDo | t136));
		// The trailing state.laneC is read before the assignment takes effect, so laneC is toggled
		// by the circuit output.
		state.laneC = t67 ^ laneWhile & ~t136 ^ (t135 ^ laneM0 | laneDo) ^ laneThis & ~(t142 ^ t136 & t20)
				^ (laneX | state.wordI ^ laneThis & t142) ^ state.laneC;
		int t144 = laneVolatile | t138;
		int t145 = t143 ^ laneX & ~(t140 ^ t139 ^ laneThis & ~(t138 ^ t137 ^ t144 & t20)) ^ state.laneStrictfp;
		state.laneStrictfp = t145;
		int t146 = t145 ^ laneA;
		int t147 = t61 & t145 ^ t146;
		int t148 = t145 ^ t61 & ~t146;
		int t149 = ~t145;
		int t150 = t61 & t149;
		int t151 = t57 & t145;
		state.laneM0 = t151;
		// Worked example: t48 = 0b0110 and t145 = 0b0011 give t151 = ~t48 & t145 = 0b0001 and
		// laneV1 = 0b0011 & ~0b0001 = 0b0010. The next line's laneX0 = t48 & t145 is also 0b0010.
		state.laneV1 = t145 & ~t151;
		int t152 = state.laneX0 = t48 & t145;
		int t153 = t145 & t62;
		state.wordE = t153;
		int t154 = t61 & t153;
		int t155 = t61 & (t153 | laneA);
		int t156 = t153 ^ t155;
		int t157 = laneA & t145;
		int t158 = t157 ^ t154;
		state.laneH1 = t158;
		int t159 = t157 ^ t150;
		int t160 = t146 ^ t150;
		state.laneB0 = t160;
		// Nested assignment: wordH gets t48 & ~t145, then lanePrivate gets that value OR t145, and
		// t161 keeps the lanePrivate result.
		int t161 = state.lanePrivate = (state.wordH = t48 & t149) | t145;
		int t162 = laneA & t149;
		int t163 = t61 & t162;
		int t164 = t146 ^ t163;
		int t165 = laneA & ~t162;
		int t166 = t165 ^ t63;
		int t167 = ~t165;
		int t168 = laneA ^ t61 & t167;
		int t169 = t165 ^ t61 & t157;
		int t170 = laneA ^ t163;
		state.laneS0 = t48 ^ t145;
		int t171 = t145 ^ t150;
		int t172 = t145 | laneA;
		int t173 = t172 ^ t150;
		int t174 = t146 ^ t61 & ~t172;
		int t175 = t172 ^ t163;
		int t176 = t172 ^ t154;
		state.laneV0 = t176;
		int t177 = laneA ^ t150;
		int t178 = laneWhile & t144;
		// Java evaluates the trailing state.wordT before storing, so the new wordT is wordN ^
		// wordV0 ^ t141 ^ old wordT. The inner assignment first sets wordN to t84 ^ (laneDo &
		// t178).
		int t179 = state.wordT = (state.wordN = t84 ^ laneDo & t178) ^ state.wordV0 ^ t141 ^ state.wordT;
		int t180 = state.laneL1 = t143 ^ (laneX | t137 ^ (t83 ^ t178 | laneDo) ^ t88) ^ lanePackage;
		int t181 = state.wordU;
		int t182 = state.wordT0;
		int laneE = state.laneE;
		int t183 = state.wordK ^ laneE & ~(t181 & ~laneTransient ^ t182) ^ state.laneReturn;
		int laneTry = state.laneTry;
		int t184 = t183 & laneTry;
		int t185 = ~t184;
		int laneImplements = state.laneImplements;
		int t186 = laneImplements & t184;
		int t187 = laneImplements & t185;
		int laneConst = state.laneConst;
		int t188 = t183 ^ laneTry;
		// laneIf is overwritten here, but t42 and t51 above already used the local copy taken
		// earlier.
		state.laneIf = t188;
		int t189 = laneConst & ~t188;
		int t190 = state.wordF0;
		int t191 = laneImplements & t188;
		int t192 = t183 ^ t191;
		int t193 = laneConst & ~t192;
		int t194 = ~t190;
		int t195 = (t183 ^ t193) & t194;
		int t196 = t188 ^ t186 ^ laneConst & (t184 ^ t187) ^ (t190 | t187 ^ t193);
		int t197 = t183 | laneTry;
		int t198 = t192 ^ (laneConst | laneTry ^ laneImplements & t197) ^ (t184 ^ t186 ^ t189 | t190);
		int t199 = state.wordH0;
		int t200 = t199 & t198;
		int t201 = t198 | t199;
		int t202 = laneTry ^ t191 ^ laneConst & ~(t185 & laneTry ^ t187) ^ (t188 ^ ~t197 & laneImplements ^ t189) & t194;
		int t203 = t196 ^ ~t199 & t202 ^ state.laneY;
		state.laneY = t203;
		int t204 = state.wordZ = t155 ^ t203 & t167;
		int t205 = state.laneC0 = t168 ^ (t156 | t203);
		// t206 is the complement of the new laneY. Terms ANDed with t203 survive only where laneY
		// is now 1, and terms ANDed with t206 only where it is 0.
		int t206 = ~t203;
		int t207 = state.laneU1 = t158 ^ laneA & t206;
		// t103 is ~t101, the complement of the new wordY. Terms ANDed with it survive only where
		// wordY is 0, and terms ORed with t101 are forced to 1 where wordY is 1.
		int t208 = t166 ^ t203 & t176 ^ (t160 ^ t203 & ~t176) & t103;
		int t209 = (t158 ^ t203 & t158 | t101) ^ t204;
		int t210 = t205 ^ (t145 ^ ~t175 & t203) & t103;
		int t211 = ((t173 | t203) ^ t176) & t103 ^ t207;
		int t212 = (state.wordM = ~t173 & t203 ^ t171) ^ (t168 ^ t203 & t159) & t103;
		int t213 = (state.wordL = t153 ^ ~t147 & t203) ^ (t148 ^ ~t160 & t203 | t101);
		int t214 = t174 ^ t171 & t203 ^ (t174 ^ t203 & t177 | t101);
		int t215 = t164 ^ ~t169 & t203 ^ (t166 ^ t170 & t206 | t101);
		int t216 = state.laneO = t196 ^ ~t202 & t199 ^ state.laneO;
		int t217 = t197 ^ t187 ^ state.laneA0 ^ t195;
		// laneK is toggled by t201 ^ t217, and t217 carries the old laneA0 read on the line above,
		// before laneA0 is replaced further down.
		state.laneK = t201 ^ t217 ^ state.laneK;
		int t218 = t217 ^ t200 ^ laneTransient;
		state.wordK = t218;
		int t219 = t97 & t218;
		state.laneT0 = t218 ^ t219;
		int t220 = ~t218;
		int t221 = t97 & t220;
		int t222 = laneTransient ^ (lanePackage | laneTransient);
		int t223 = state.wordN0;
		int t224 = ~laneNew;
		int t225 = t35 ^ ((t222 ^ t223) & t224 ^ state.laneQ1) & ~laneClass ^ state.laneD;
		state.laneD = t225;
		int t226 = ~t225;
		int t227 = ~(state.laneImport & t226) & t199;
		int t228 = state.wordG0;
		int t229 = state.wordO;
		int t230 = state.wordU0;
		int laneU0 = state.laneU0;
		int laneExtends = state.laneExtends;
		int laneZ = state.laneZ;
		int laneL = state.laneL;
		int t231 = state.wordL0;
		int t232 = t231 ^ t225 & ~laneL;
		int laneE0 = state.laneE0;
		int t233 = (t230 & t225 ^ laneU0) & t199;
		int t234 = state.laneE0 = ~laneE0 & t225 ^ state.wordZ0;
		int t235 = state.wordY0;
		int laneE1 = state.laneE1;
		int laneProtected = state.laneProtected;
		int t236 = ~laneProtected;
		int t237 = t229 ^ t225 & t228 ^ t227 ^ ((t228 | t225) ^ laneL ^ ~(laneZ ^ ~laneExtends & t225) & t199) & t236 ^ laneS;
		state.laneS = t237;
		int t238 = state.wordN0 = t97 & t237;
		int t239 = t237 & t220;
		state.wordG0 = t239 ^ t97;
		state.laneImport = t97 & t239;
		int t240 = ~t237 & t218;
		state.laneE1 = t240;
		state.laneA0 = t240 ^ t221;
		state.wordZ0 = t97 & t240 ^ t240;
		state.laneC1 = t237 ^ t219;
		int t241 = t237 | t218;
		state.wordO = t241;
		// The inner assignment writes wordQ0 first. The earlier read of wordQ0 for t35 still saw
		// the old value, and laneQ1 is then t97 with the new wordQ0 columns cleared.
		state.laneQ1 = t97 & ~(state.wordQ0 = t241 & t220);
		state.laneTransient = t97 & ~t241 ^ t241;
		int t242 = t237 & t218;
		state.wordU = t242;
		int t243 = ~t242;
		int t244 = t97 & t242;
		state.laneR1 = t242 ^ t244;
		int t245 = t218 & t243;
		state.wordT0 = t97 & t243 ^ t245;
		int t246 = t97 & ~t245;
		state.laneU = t240 ^ t246;
		state.wordR = t241 ^ t246;
		state.wordV0 = t180 & ~t246;
		state.wordD = t241 ^ t244;
		state.laneN1 = t237 ^ t218;
		state.laneW1 = t240 ^ t238;
		int laneA1 = state.laneA1;
		// laneExtends is updated inline from its local copy ORed with t225 and XORed with the old
		// laneA1; laneA1 itself is replaced near the end of the method.
		int t247 = ~(laneE1 ^ ~t235 & t225) & t199 ^ (state.laneExtends = (laneExtends | t225) ^ laneA1);
		int t248 = t234 ^ ~(state.wordF & t226) & t199;
		// wordW is also updated inline as wordL0 ^ (old wordW | t225), and the whole expression
		// toggles laneGoto.
		int t249 = t247 ^ ((state.wordW = t231 ^ (state.wordW | t225)) ^ t233) & t236 ^ state.laneGoto;
		state.laneGoto = t249;
		int t250 = ~t249;
		int t251 = ~t133;
		state.wordU0 = (t152 ^ t48 & t250) & t251;
		state.wordY0 = t133 | t161 & t250;
		state.wordQ = t133 | t161 ^ ~t161 & t249;
		int laneG = state.laneG;
		int t252 = t119 & t250;
		state.wordW0 = t133 | t249 & t149;
		int t253 = state.wordJ = t128 ^ (t249 | t116) ^ t216 & ~(t130 ^ t252);
		state.laneB1 = t251 & (t151 & t250);
		// Three fields are set from the inside out. laneD0 = t131 & ~t249, laneJ0 is derived from
		// it, and laneFor becomes laneJ0 XOR the old laneFor local. t254 keeps the new laneFor for
		// the laneE mask.
		int t254 = state.laneFor = (state.laneJ0 = ~((state.laneD0 = t131 & t250) ^ t252 & t216) & laneG ^ t253) ^ laneFor;
		state.laneWhile = t109 ^ (t125 | t249) ^ t216 & (t59 ^ (t129 | t249))
				^ (t124 ^ t120 & t250 ^ t216 & ~(t108 ^ (t113 | t249))) & laneG ^ laneWhile;
		state.laneSwitch = t112 ^ t249 & t118 ^ t216 & ~(t108 ^ t249 & t111)
				^ (t108 ^ ~t110 & t249 ^ t249 & t58 & t216) & laneG ^ state.laneSwitch;
		int t255 = ~(t123 ^ t216 & ~(t115 ^ (t249 | t119))) & laneG ^ ((t108 ^ t126 & t250) & t216 ^ (t112 ^ t249)) ^ laneTry;
		state.laneTry = t255;
		int laneNative = state.laneNative;
		int t256 = state.wordX0;
		int t257 = state.wordO0;
		int t258 = (laneA1 ^ ~state.laneP1 & t225 ^ (~t256 & t225 ^ t257) & t199 | laneProtected)
				^ (t232 ^ (laneNative & t225 ^ laneL) & t199) ^ state.laneI;
		state.laneI = t258;
		// t258, the new laneI, gates t213: where its bit is 0, t259 reduces to t208 ^ laneV. t259
		// is stored as laneR and later splits wordP0 into laneI0 and laneQ0.
		int t259 = t208 ^ t258 & t213 ^ laneV;
		state.laneR = t259;
		state.laneThis = t209 ^ ~t214 & t258 ^ laneThis;
		state.wordH0 = t199 ^ (t210 ^ t258 & t212);
		int t260 = state.laneCatch = t215 ^ ~t211 & t258 ^ state.laneCatch;
		int t261 = (laneU0 ^ state.wordD0 & t225 | laneProtected) ^ t248 ^ state.laneStatic;
		state.laneStatic = t261;
		int t262 = ~t261;
		int t263 = t179 & t262;
		int t264 = t55 | t179 & t261 ^ t261;
		int t265 = t222 ^ state.laneFinal;
		int t266 = (laneClass | t265 ^ t265 & t224) ^ state.laneR0 ^ state.laneF;
		state.laneF = t266;
		int t267 = t190 | t266;
		int t268 = t190 ^ t266;
		int t269 = laneElse | t268;
		int laneN = state.laneN;
		int t270 = t266 & t194;
		int t271 = t270 & t41;
		int t272 = t190 & ~t266;
		int t273 = t272 ^ laneElse;
		int t274 = laneElse | t272;
		int t275 = ~(t190 ^ t274 ^ state.laneO1) & laneN;
		state.wordS = t270 ^ t274;
		int t276 = t266 | t272;
		int t277 = t276 ^ t269;
		int t278 = t273 ^ laneV & ~(t266 ^ t276 & t41) ^ ~(t266 & t41 ^ laneV & ~(t267 ^ t271)) & laneN;
		// The old laneH0 is read on the right before being replaced. It contributes only in
		// columns where laneN is 1, and the leading OR forces a 1 wherever laneImplements is 1.
		state.laneH0 = laneImplements | (t270 ^ t271) & laneV ^ (t272 ^ t272 & t41 ^ state.laneH0) & laneN;
		state.lanePackage = (laneElse ^ (laneV | t274)) & laneN;
		int t279 = t267 ^ t274;
		int t280 = (t275 ^ (state.laneS1 ^ t279)) & ~laneImplements ^ (t273 ^ (laneV | t277) ^ ~((t269 ^ t268) & ~laneV) & laneN)
				^ state.laneCase;
		state.laneCase = t280;
		int t281 = t280 ^ t261;
		int t282 = t179 & ~t281;
		int t283 = ~t280;
		int t284 = t180 | t280 ^ t54;
		int t285 = t64 ^ t280;
		int t286 = ~t180;
		int t287 = t64 & t280;
		int t288 = t54 & t287;
		int t289 = t180 | t287 ^ t288;
		int t290 = ~t287;
		int t291 = t280 & t290;
		int t292 = state.wordB0 = t285 ^ t54 & ~t291;
		int t293 = t291 ^ t54;
		int t294 = t180 & ~t293;
		int t295 = t287 ^ t54;
		int t296 = t288 & t286;
		int t297 = t54 & t283;
		int t298 = t280 & t261;
		int t299 = t298 ^ t179 & ~t298;
		int t300 = t55 | t298 ^ t282;
		int t301 = t298 ^ t179 & t281;
		int t302 = t281 ^ t179 & t280 ^ (t298 ^ t179 & t283) & t121 ^ (t299 ^ t55 & ~t301) & t114;
		state.wordJ0 = t302;
		int t303 = t280 & t65;
		int t304 = t285 ^ t54 ^ t303 & t180;
		int t305 = (t303 ^ t285 & t286) & t218;
		int t306 = (t303 ^ t54 & t290) & t180;
		int t307 = t54 & t280;
		int t308 = t218 & ~(t287 ^ t307 ^ (t285 ^ t297) & t180);
		int t309 = t280 | t261;
		int t310 = t179 & ~(t309 & t262);
		int t311 = (t299 ^ (t55 | t309)) & t114;
		int t312 = t179 & t309;
		int t313 = t312 ^ t55 & t301 | t108;
		int t314 = t309 ^ t179 & (t262 & t280) ^ (t55 | t282) ^ (t312 ^ t298 & t121) & t114;
		int t315 = ~t54 & t314;
		int t316 = t54 & ~t314;
		int t317 = t64 | t280;
		int t318 = t317 & t283;
		int t319 = ~t318;
		int t320 = t317 ^ t54 & t303 ^ t180 & t319;
		int t321 = t54 & t317;
		int t322 = t318 ^ t321 ^ t180 & ~(t287 ^ t54 & t319) ^ t218 & ~(t291 ^ t307 ^ t180 & ~(t318 ^ t66));
		int t323 = t280 ^ t321;
		state.wordA0 = t323;
		int laneInterface = state.laneInterface;
		int t324 = t293 ^ t180 ^ t218 & t319 ^ laneInterface & ~(t323 ^ t306 ^ t305) ^ t183;
		state.laneReturn = t324;
		// Worked example with t255 = 0b1100 and t324 = 0b1010: wordX0 = 0b1010 & ~0b1000 = 0b0010,
		// laneM1 = 0b1110, wordC0 = 0b1110 & 0b0101 = 0b0100, laneNative = 0b0110, laneW0 = 0b0010
		// and wordK0 = 0b0100.
		state.wordX0 = t324 & ~(t255 & t324);
		int t325 = state.laneM1 = t255 | t324;
		int t326 = ~t324;
		state.wordC0 = t325 & t326;
		state.laneNative = t255 ^ t324;
		state.laneW0 = ~t255 & t324;
		state.wordK0 = t255 & t326;
		int t327 = t322 ^ ~(t323 ^ t284 ^ t308) & laneInterface ^ laneElse;
		state.wordP0 = t327;
		state.laneI0 = ~t259 & t327;
		state.laneQ0 = t327 & t259;
		int t328 = t64 ^ t321;
		int t329 = t261 & t283;
		int t330 = t329 ^ t263 ^ t300 ^ t311;
		// laneR0 is written inside this expression; its old value was already used in t266.
		state.wordD0 = t259 & ~(state.laneR0 = (t330 | t54) ^ t302 ^ laneN);
		state.laneX = (state.laneT = t54 & t330 ^ t302) ^ laneX;
		int t331 = t329 ^ t310 ^ t264 ^ t313;
		state.laneS1 = t331;
		int t332 = t331 ^ t316 ^ laneProtected;
		state.laneProtected = t332;
		int t333 = t260 & ~t332;
		// laneE is set only where t260 is 1, t332 is 0 and the new laneFor is 1; laneP1 and wordG
		// store the same t333 without the laneFor mask.
		state.laneE = t333 & t254;
		state.wordF = t260 & t332;
		state.laneP1 = t333;
		state.wordG = t333;
		// laneG1 and wordS0 are set inside the expression, and laneFinal becomes their OR. The old
		// wordS0, held in t68, is the last XOR term, so wordS0 is toggled.
		state.laneFinal = (state.laneG1 = t331 ^ t315 ^ laneG1) | (state.wordS0 = t304 ^ ~(t328 ^ t296) & t218
				^ (t289 ^ ~(t295 ^ t180 & ~(t287 ^ t297)) & t218) & laneInterface ^ t68);
		state.laneH = ~(t328 ^ ~(t291 ^ t297 ^ t294) & t218) & laneInterface
				^ (t320 ^ (t292 ^ t180 & (t280 ^ t54 & (t64 & t283))) & t218) ^ t2;
		int t334 = t278 ^ (t277 ^ laneV & (state.wordI = t268 ^ t274) ^ laneN & t279 | laneImplements) ^ state.laneY0;
		state.laneY0 = t334;
		int t335 = ~t51 & t334;
		state.laneD1 = t101 | t335;
		// Since t335 = ~t51 & t334, the inline laneClass = ~t335 & t334 works out to t51 & t334.
		// t336 ORs that with the new wordY.
		int t336 = t101 | (state.laneClass = ~t335 & t334);
		int t337 = t335 ^ t336;
		state.laneN0 = t337;
		int t338 = t335 ^ t102;
		state.laneK0 = t338;
		state.laneF1 = t338 & t52;
		state.laneO1 = t51 ^ t334 & t103;
		int t339 = t51 ^ t334;
		int t340 = t339 ^ t102;
		state.wordP = t340;
		int t341 = ~t52;
		state.laneZ0 = (state.laneL0 = t101 | t339) ^ t52 & ~t337;
		int t342 = state.wordI0 = t334 | t51;
		int t343 = t51 & ~t334;
		state.laneI1 = (t51 ^ t343 & t52) & t106;
		// laneA1 is assigned inline, and its new value XOR t105 becomes laneJ.
		state.laneJ = (state.laneA1 = t52 & ~(t343 & t103) ^ t340) ^ t105;
		state.laneP0 = (t107 ^ t52 & ~(t343 ^ t102)) & t106;
		int t344 = state.laneU0 = t336 ^ t343;
		int t345 = t101 | t343;
		state.laneZ = (t337 ^ (t342 ^ t345) & t52 ^ (t104 ^ t340 & t341) & t106) & t206;
		int t346 = state.wordC = t344 ^ t52 & ~t345;
		// This is the final write of the round. laneT1 is cleared in every column where the new
		// laneY (t203) is 0, and wordO0 is set inside the expression from t334 | t343.
		state.laneT1 = t203 & ((((state.wordO0 = t334 | t343) ^ t104) & t341 ^ t338) & t106 ^ t346);
	}
}

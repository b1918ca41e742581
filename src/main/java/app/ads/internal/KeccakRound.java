/*
 * Advances a set of 32-bit words held in a BitsliceState by one fixed step of a boolean circuit,
 * and all of that work happens in onData. The step uses only AND, OR, XOR and NOT, with no shifts,
 * arithmetic or branches. So each of the 32 bit positions is computed on its own, and every call
 * runs the same sequence of operations. Many results are XORed back into the field they replace,
 * while others overwrite fields outright with fresh combinations. Every field the method reads is
 * loaded before that field is overwritten, so the update behaves like computing a new state from
 * the old one.
 */
package app.ads.internal;

/**
 * The callback serves only as a trigger: each onData call advances the shared state once, so two
 * calls apply the step twice, and nothing here undoes a step.
 */
public final class KeccakRound implements ByteArrayCallback {
	/**
	 * Held by reference and changed in place by every onData call, so other code holding the same
	 * BitsliceState sees the new words after a call returns.
	 */
	public final BitsliceState state;

	/**
	 * Keeps the given object, not a copy; a null argument is accepted here but makes the first
	 * field read in onData throw NullPointerException.
	 */
	public KeccakRound(BitsliceState state) {
		this.state = state;
	}

	// Updates the bitsliced state words in place; neither array is read or written.
	@Override
	public final void onData(byte[] input, byte[] output) {
		BitsliceState state = this.state;
		int k = state.laneK;
		int alpha = state.alpha;
		// Masks built from k and alpha are computed once here and reused by many later terms, both
		// before and after state.laneC is updated.
		int t0 = k & alpha;
		// Example with only the low four bits shown: k = 1100 and alpha = 1010 give t0 = 1000, t1
		// = ..0011, t2 = 0010, t3 = 1000 and t4 = 1110.
		int t1 = ~k;
		int t2 = alpha & t1;
		int t3 = ~t2 & alpha;
		int t4 = k | alpha;
		int k0 = state.laneK0;
		int beta = state.beta;
		int t5 = k0 ^ beta;
		int c0 = state.laneC0;
		int t6 = state.wordK;
		int gamma = state.gamma;
		int t7 = ~gamma;
		// Java binds ~ tightest, then &, then ^, then |, so this reads ((c0 ^ t5 ^ t6) & ~gamma) ^
		// wordA ^ laneM; for example a low nibble 0110 masked by gamma = 0011 leaves 0100 before
		// the two XORs.
		int t8 = (c0 ^ t5 ^ t6) & t7 ^ state.wordA ^ state.laneM;
		// Written before the later reads of t8; the local t8, not state.laneM, is used from here on.
		state.laneM = t8;
		// t9 folds the old delta together with five other words and becomes the new delta at once;
		// the local t9 is then reused heavily, notably in the t150 and t161 groups.
		int t9 = t5 ^ state.wordW ^ state.wordS0 ^ state.wordJ ^ state.delta;
		state.delta = t9;
		int o = state.laneO;
		int t10 = ~o;
		int t11 = t9 & t10;
		int epsilon = state.epsilon;
		int t12 = state.wordN;
		int b0 = state.laneB0;
		int t13 = state.wordV0;
		int t14 = state.wordQ;
		int zeta = state.zeta;
		int t15 = state.wordL0;
		int t16 = state.wordQ0 ^ ~t15 & epsilon;
		int t17 = state.wordM;
		int t18 = state.wordM0;
		int t19 = state.wordS ^ t18 & epsilon ^ (epsilon & t14 ^ t17) & zeta;
		// The old laneU is kept in u because state.laneU is overwritten further down; every use of
		// u refers to the value the call started with.
		int u = state.laneU;
		int t20 = u | t19;
		int t21 = state.wordX0;
		int t22 = t19 & u;
		int t23 = state.wordW0 ^ ~t21 & epsilon ^ (~epsilon & t13 ^ t14) & zeta;
		int t24 = state.wordT0;
		int t25 = b0 ^ ~t12 & epsilon ^ ~(state.wordK0 ^ ~t24 & epsilon) & zeta;
		int t26 = ~u & t25 ^ t23 ^ state.laneN;
		state.laneN = t26;
		int t27 = state.wordX ^ (t26 ^ gamma);
		int t28 = t26 | gamma;
		int f = state.laneF;
		int eta = state.eta;
		int t29 = state.wordF;
		int t30 = t29 ^ eta & ~(f & ~t28);
		int t31 = t26 ^ f;
		int t32 = gamma & ~t26;
		int t33 = ~eta;
		int t34 = t32 & t33;
		int v = state.laneV;
		int t35 = state.wordH;
		int t36 = f & t32;
		int t37 = state.wordC0;
		int t38 = t26 & gamma;
		int t39 = f & t38;
		int t40 = state.wordR0;
		int t41 = state.laneR0 ^ t26;
		int t42 = t41 & t33;
		int t43 = t7 & t26;
		int t44 = gamma | t43;
		int t45 = state.wordO;
		int theta = state.theta;
		int t46 = state.iota ^ (t30 ^ ~(f & ~t32 ^ t37) & v ^ theta & (t31 ^ eta & (f & t44) ^ v & t34));
		state.iota = t46;
		int t47 = ~t46;
		int t48 = t8 & t47;
		int t49 = t46 | t8;
		int t50 = t49 & t47;
		int t51 = t8 ^ t46;
		int t52 = ~(t8 & t46);
		int t53 = t46 & t52;
		int t54 = t9 & t47;
		int t55 = t46 | t9;
		// wordA was already consumed in the laneM term above, so overwriting it now leaves this
		// step unchanged; storing it before that read would feed the new value into laneM.
		state.wordA = t54;
		int t56 = ~(state.laneD0 ^ (~t43 & f ^ (t38 ^ t36) & t33)) & theta
				^ (t31 ^ t44 & t33 ^ ~(t40 ^ (t26 ^ t39 | eta)) & v) ^ state.kappa;
		state.kappa = t56;
		int t57 = (t28 ^ t39 | eta) ^ t29 ^ (t44 ^ t36 ^ t42) & v
				^ ~(t41 ^ (t43 ^ t36) & eta ^ v & t42) & theta ^ state.lambda;
		state.lambda = t57;
		int mu = state.mu;
		int t58 = ~mu;
		int t59 = t57 & t58;
		int t60 = t57 & mu;
		// Chained assignment: the new nu goes into the field and into t61, which later gates many
		// of the masks in the t182 to t197 group and the zayin and laneP terms.
		int t61 = state.nu = ~(v & ~(t44 ^ t45) ^ (t32 ^ t35)) & theta
				^ (t27 ^ ~((t43 ^ f & t43) & eta) & v) ^ state.nu;
		int t62 = t23 ^ u & ~t25 ^ state.laneX;
		state.laneX = t62;
		int xi = state.xi;
		int t63 = xi & t62;
		int p = state.laneP;
		int t64 = ~t62;
		int t65 = p & t64;
		int omicron = state.omicron;
		int t66 = ~omicron;
		int t67 = state.wordU0;
		int t68 = state.wordP;
		int t69 = state.wordF0;
		int t70 = p ^ t62;
		int t71 = t70 ^ state.laneO0;
		int t72 = xi & t70;
		int h0 = state.laneH0;
		int pi = state.pi;
		int t73 = ~(h0 ^ (t65 ^ t72) & omicron) & pi;
		int t74 = p ^ xi & ~t70;
		int t75 = t62 ^ xi & t64;
		int t76 = state.wordT;
		int t77 = state.wordU ^ ~t76 & t62;
		int e0 = state.laneE0;
		int t78 = state.wordY;
		// Same chained form: the old rho enters at the end of the expression, and the result goes
		// into both state.rho and t79, which later selects bits in the eta, zayin, laneP and laneL
		// updates.
		int t79 = state.rho = (~e0 & t62 ^ t78) & pi ^ (t69 & t62 ^ t68) ^ state.rho;
		int t80 = (t78 ^ state.laneT0 & t64) & pi ^ (t68 ^ t67 & t64) ^ state.sigma;
		state.sigma = t80;
		int t81 = t62 | p;
		int t82 = state.laneM0 ^ t81;
		int t83 = t80 | t53;
		int t84 = state.wordV ^ t82;
		int t85 = (t82 ^ xi & t65 & t66) & pi;
		int t86 = t65 ^ xi & t81;
		int t87 = t86 & omicron;
		int t88 = t80 | mu;
		int h = state.laneH;
		int t89 = ~h;
		int t90 = t81 & t64;
		int t91 = xi & ~t90;
		int t92 = omicron & ~t91;
		int t93 = pi & ~(t86 ^ (t65 ^ t91) & t66);
		int t94 = xi & (t62 & ~p);
		// (t90 ^ state.wordG | omicron) means ((t90 ^ wordG) | omicron) by precedence, and the
		// whole result is XORed with the old u, so laneU accumulates rather than being replaced.
		int t95 = state.laneU = (t74 ^ ~t71 & omicron ^ pi & ~(t74 ^ omicron & ~(t81 ^ t72))) & t89
				^ ((t90 ^ state.wordG | omicron) ^ t71 ^ pi & (t74 ^ omicron & ~(t90 ^ t94))) ^ u;
		int t96 = state.wordN0;
		// The old wordN0 was copied into t96 first; the right side is evaluated in full before the
		// store, so the new value is built from the old one.
		state.wordN0 = t77 ^ ~(state.laneS0 ^ ~t96 & t62) & pi ^ epsilon;
		// All four fields read here (wordE, wordB, laneZ0, laneX0) are overwritten later in the
		// method, so this term must stay ahead of those stores.
		int t97 = ~(state.wordE & t62 ^ state.wordB) & pi ^ (~state.laneZ0 & t62 ^ state.laneX0) ^ state.laneC;
		state.laneC = t97;
		int t98 = state.wordL;
		// From here to t117 each value combines the new laneC (t97 or its complement t102) with
		// the k and alpha masks built at the start and with wordL or wordP0; both of those fields
		// are replaced near the end.
		int t99 = k ^ (t97 | t98);
		int t100 = state.wordP0;
		int t101 = t100 ^ (t97 | t4);
		int t102 = ~t97;
		int t103 = alpha & t102;
		int t104 = t0 ^ t103;
		int t105 = t100 ^ (t97 | t2);
		int t106 = t3 ^ t100 & t102;
		int t107 = k ^ (t97 | k);
		int t108 = t98 & t102;
		int t109 = t100 ^ t97;
		int t110 = k & t102;
		int t111 = t0 ^ t110;
		int t112 = t2 & t102;
		int t113 = t97 | t100;
		int t114 = k ^ t110;
		int t115 = t100 ^ t108;
		int t116 = k ^ t103;
		int t117 = t97 | alpha;
		int t118 = p & t62;
		int t119 = t62 & ~t118;
		int t120 = state.wordJ0;
		int t121 = t118 ^ xi;
		int t122 = (t84 ^ pi & (t72 ^ t118 & omicron) | h) ^ (t121 ^ omicron ^ t85) ^ state.laneW;
		state.laneW = t122;
		int t123 = xi & t118 ^ t81;
		int t124 = (t121 ^ (omicron | t118 ^ t63) ^ t73 | h) ^ (t118 & t66 ^ t123 ^ t93) ^ state.tau;
		state.tau = t124;
		int t125 = ((t63 ^ omicron & ~(t119 ^ t120)) & pi ^ (t75 ^ omicron & t64)) & t89
				^ (t123 ^ t87 ^ ~(t119 ^ t94 ^ t92) & pi) ^ state.upsilon;
		state.upsilon = t125;
		int t126 = t56 | t125;
		int t127 = ~t56;
		int t128 = t16 ^ zeta & ~(t24 ^ epsilon & t13);
		int t129 = t125 & t127;
		int t130 = t128 ^ t22 ^ state.phi;
		state.phi = t130;
		int chi = state.chi;
		int t131 = t130 ^ chi;
		int r = state.laneR;
		int t132 = r & t131;
		int psi = state.psi;
		int t133 = t131 | psi;
		int t134 = ~psi;
		int t135 = (t131 ^ r & ~t131) & t134;
		int omega = state.omega;
		int t136 = (chi ^ t132) & omega;
		int t137 = t131 ^ r;
		int t138 = ~t130;
		int t139 = chi & t138;
		int t140 = r & t139;
		int t141 = ~chi;
		int t142 = r & (t130 & t141);
		int t143 = omega & ~(t142 ^ psi & t142);
		int t144 = r & t138;
		int t145 = t130 | chi;
		int t146 = r & ~t145;
		int t147 = t137 ^ (psi | t146) ^ (t142 ^ t140 & t134) & omega;
		int t148 = t145 & t141;
		int t149 = r & t145 ^ (psi | chi ^ t140) ^ omega & ~(t148 ^ t142 ^ (t139 ^ t132) & t134);
		int b1 = state.laneB1;
		int t150 = state.wordZ0 ^ b1 & t130 ^ state.aleph;
		state.aleph = t150;
		int t151 = ~t9 & t150;
		// laneB1 has already been read into b1 and the aleph term, so it can be replaced now; the
		// stores from here through wordO0 depend only on t9, t46 and t150.
		state.laneB1 = t151 ^ t46;
		int t152 = t9 & t150;
		state.wordQ0 = t150 & ~t152 ^ t54;
		state.wordO = t152 ^ t46;
		// Because & binds before ^, this is t152 ^ (t152 & ~t46), which keeps only the bits of
		// t152 also set in t46: t152 = 0110 and t46 = 0011 give 0110 ^ 0100 = 0010.
		state.wordX0 = t152 ^ t152 & t47;
		int t153 = t46 | t150;
		state.laneD0 = t9 ^ t153;
		state.wordZ0 = t9 & ~t150 ^ t151 & t47;
		state.wordB0 = t150 & t47 ^ t150;
		int t154 = t9 ^ t150;
		int t155 = t150 | t9;
		state.wordK = t155 ^ t55;
		state.wordA0 = t155 & t47 ^ t150;
		state.laneY0 = t154 & t47 ^ t155;
		state.laneW0 = t153;
		state.wordO0 = t154 ^ t153;
		int t156 = t130 ^ t144;
		int t157 = psi & t156 ^ t156;
		int beth = state.beth;
		int t158 = t149 ^ (~(t146 ^ (t156 | psi)) & omega ^ (~(t148 ^ t144) & psi ^ t156)) & beth
				^ state.gimel;
		state.gimel = t158;
		int t159 = state.wordC;
		int t160 = t158 | t126;
		int t161 = state.wordI0 ^ ~t159 & t130 ^ state.daleth;
		state.daleth = t161;
		int t162 = t9 & t161;
		// The old wordI0 fed daleth just above; by the same a ^ (a & ~b) pattern, the new value
		// keeps the bits of t162 that are also set in laneO.
		state.wordI0 = t162 ^ t162 & t10;
		int t163 = o | t161;
		int t164 = ~t161;
		int t165 = t122 & t161;
		state.laneQ0 = t9 & t164 ^ t163;
		int t166 = t147 ^ beth & (t135 ^ omega & ~(t142 ^ t144 & t134)) ^ state.laneA;
		state.laneA = t166;
		int t167 = t161 & t10;
		int q = state.laneQ;
		int t168 = ~(t157 ^ omega & (t130 ^ psi & ~t144)) & beth;
		// The new wordY0 is q ^ laneA and also stays in t169 for the y-masked term t171.
		int t169 = state.wordY0 = q ^ t166;
		int y = state.laneY;
		int t170 = ~y;
		int t171 = t169 & t170;
		int t172 = t122 & t166;
		int t173 = t161 ^ t166;
		int t174 = t173 ^ t122;
		int t175 = t161 ^ t122 & ~t173;
		int t176 = t166 | q;
		int t177 = y | t166;
		int t178 = t166 & t164;
		int t179 = t178 ^ t172;
		int t180 = t166 ^ t122 & t178;
		int t181 = ~t178;
		int t182 = t61 & (t161 ^ t122 & t181);
		int t183 = t122 & (t161 & t166);
		int t184 = ~t166;
		int t185 = t161 & t184;
		int t186 = ~t185;
		int t187 = t122 & t186;
		int t188 = t173 ^ t187;
		int t189 = t122 & (t166 | t185);
		int t190 = t61 & (t178 ^ t189);
		int t191 = t122 & t185;
		int t192 = t61 & ~t191;
		int t193 = t61 & ~(t185 ^ t191);
		int t194 = t185 ^ t187;
		int t195 = t173 ^ t191;
		int t196 = t166 & t181 ^ t191;
		int t197 = t61 & (t166 ^ t172);
		int t198 = t161 | t166;
		int t199 = t198 ^ t187;
		int t200 = t166 ^ t122 & ~t198;
		// laneF0 is read here as its old value; it is replaced with t276 further down, so this
		// read has to stay before that store.
		int t201 = state.wordI & t130 ^ state.laneF0 ^ state.laneS;
		state.laneS = t201;
		int t202 = (t201 | t113) ^ t115;
		int t203 = t201 & t58;
		int t204 = ~t80;
		int t205 = t203 ^ t203 & t204;
		int t206 = t205 | t57;
		int t207 = t57 & ~(t201 ^ (t80 | t203));
		int t208 = t115 ^ t201 & ~t107;
		int t209 = t105 ^ t201 & t1 ^ t57;
		int t210 = ~t201;
		int t211 = t109 ^ t117 & t210 ^ (t57 | t2 ^ t104 & t201);
		int t212 = ~t57;
		int t213 = (t112 ^ t201 & t109) & t212;
		int t214 = t205 ^ (t201 | t57);
		int t215 = (t117 & t201 ^ t108 ^ (t57 | t116 & t201) | t158) ^ (t208 ^ t57 & (t99 ^ t201 & ~t110)) ^ theta;
		// theta is stored only after every use of its old value, all of which go through the local
		// copy taken earlier.
		state.theta = t215;
		int t216 = mu & t201;
		int t217 = t216 & t204;
		int t218 = t205 ^ t217 & t212;
		int t219 = t201 ^ mu;
		int t220 = t219 ^ t80 ^ t207;
		int t221 = t114 & t201;
		int t222 = ~t158;
		int t223 = mu & t210;
		int t224 = mu & ~t223;
		int t225 = t224 ^ t217;
		int t226 = t225 ^ t59;
		int t227 = t80 | t224;
		int t228 = t219 ^ t227 ^ t57 & (t219 ^ t217);
		int t229 = t224 ^ t88 ^ t57 & ~(mu ^ t227);
		int t230 = t216 ^ t227;
		int t231 = t230 ^ t60;
		int t232 = mu ^ t223 & t204;
		int t233 = mu ^ (t57 | t232);
		int t234 = t223 ^ t80 ^ t59;
		int t235 = t219 ^ (t80 | t223);
		int t236 = t124 | t57 & t235;
		int t237 = t235 ^ t57 & t232;
		// Terms that used pi earlier read the local copy, so they still see the old value; t238
		// carries the new pi into the laneA1 mask.
		int t238 = state.pi = t208 ^ (t105 ^ (t201 | t106)) & t212 ^ (t108 ^ t221 ^ (t101 ^ t221 | t57)) & t222
				^ pi;
		int t239 = t201 | mu;
		int t240 = t239 ^ t217 ^ t57 & ~t225;
		int t241 = t239 ^ t206;
		int t242 = t230 ^ t57 & ~(t239 ^ t219 & t204);
		int t243 = t223 ^ (t80 | t201) ^ t57 & ~t239;
		int t244 = state.beta = t209 ^ (t103 & t201 ^ t213 | t158) ^ beta;
		state.laneO0 = t211 ^ ((t115 ^ t111 & t210) & t212 ^ t202) & t222 ^ beth;
		int t245 = chi & t130;
		int t246 = ~t245;
		int t247 = ~((t245 ^ t142 | psi) ^ t130 ^ t136) & beth;
		int t248 = r & t246;
		int t249 = state.laneG ^ (t137 ^ psi & ~t248 ^ omega & ~(~(t148 ^ r & ~(chi & t246)) & psi) ^ t168);
		state.laneG = t249;
		int t250 = ~t249 & t161;
		int t251 = t9 & t250;
		int t252 = ~t250;
		int t253 = t9 & t252;
		state.wordJ = t251 ^ t11;
		int t254 = t161 & t252;
		int t255 = t9 & ~t254;
		state.wordN = t254 ^ t167;
		state.wordL = (o | t254) ^ t254;
		int t256 = t250 ^ t162;
		int t257 = t249 ^ t161;
		state.wordX = t257 ^ t255 ^ t254 & t10;
		state.wordR = t257 ^ t9 & t249 ^ o;
		int t258 = t249 & t161;
		int t259 = t9 & t258;
		state.laneC0 = t251 ^ (t258 ^ t255) & t10;
		int t260 = t161 | t249;
		state.wordT = t256 ^ o & ~(t260 ^ t259);
		int t261 = t249 & t164;
		int t262 = t9 & t261;
		// beth is overwritten here after its last use in the laneO0 update; no later line reads
		// it.
		state.beth = t257 ^ t262 ^ t253 & t10;
		int t263 = t161 | t261;
		state.wordG = t256 & t10 ^ (t9 & ~t257 ^ t263);
		int t264 = t9 & ~t260 ^ t263;
		state.wordK0 = t260 ^ t251 ^ t264 & t10;
		state.laneX0 = t264 ^ o & ~(t260 ^ t262);
		state.wordE = t259 ^ (t263 ^ t253) & t10;
		// Nested assignment: wordD gets t9 & ~t261 ^ t250, and that same value XOR t163 becomes
		// wordL0.
		state.wordL0 = (state.wordD = t9 & ~t261 ^ t250) ^ t163;
		int t265 = t145 ^ t248 ^ t133 ^ t143 ^ t247 ^ state.laneE;
		state.laneE = t265;
		int t266 = t265 & t48;
		int t267 = t80 | t266;
		int t268 = state.wordT0 = ~t49 & t265 & t204;
		int t269 = t265 & t46;
		int t270 = (t8 ^ t269) & t204;
		int t271 = t265 & t52;
		int t272 = t265 & t51;
		int t273 = t53 ^ t266 ^ t272 & t204 | mu;
		int t274 = t80 & ~(t53 ^ t272);
		int t275 = t48 ^ t271;
		int t276 = state.laneF0 = t265 & ~t51;
		int t277 = t49 ^ t269;
		int t278 = t53 ^ t265;
		state.wordW = t278;
		int t279 = state.laneR0 = t46 ^ t271 ^ (t80 | t278);
		int t280 = t265 & t49;
		int t281 = t280 & t204;
		int t282 = t48 ^ t280;
		state.wordC0 = t282;
		// Two nested stores: wordM receives t278 ^ (t282 & ~t80), and wordB, also kept in t283, is
		// that value XOR ((t8 ^ t281) & ~mu).
		int t283 = state.wordB = (state.wordM = t278 ^ t282 & t204) ^ (t8 ^ t281) & t58;
		int t284 = (t95 | t276 ^ t281) ^ (t273 ^ (t267 ^ t282)) ^ state.vav;
		state.vav = t284;
		int t285 = ~t284;
		int t286 = t215 & t284;
		int t287 = state.wordQ = t46 ^ t265 & t8;
		int t288 = t215 & t285;
		int t289 = t51 ^ t265;
		state.laneT0 = t289;
		state.wordV = t283 ^ (t268 ^ (t289 ^ t80 & ~t277) & t58 | t95) ^ r;
		int t290 = (mu | t282 ^ t274) ^ (t80 & t277 ^ t278) ^ ((t289 ^ t270 | mu) ^ t279) & ~t95 ^ gamma;
		state.gamma = t290;
		state.laneH = ((t51 ^ t265 & t47 ^ t278 & t204 | mu) ^ t275 | t95)
				^ (t287 ^ t83 ^ (t8 ^ (t80 | t46 ^ ~t50 & t265)) & t58) ^ h;
		// laneI, wordE0 and wordG0 are read in one statement; the last two are replaced near the
		// end, and the new laneI stays in t291 for the t362 mask and the laneZ and wordH updates.
		int t291 = state.laneI = ~state.wordE0 & t130 ^ state.wordG0 ^ state.laneI;
		int t292 = t128 ^ t20 ^ state.laneJ;
		state.laneJ = t292;
		int b = state.laneB;
		int t293 = b ^ t292;
		int zayin = state.zayin;
		int t294 = zayin & t293;
		int t295 = state.wordZ;
		int t296 = psi & t294 ^ t295;
		int t297 = t293 ^ zayin;
		int t298 = state.laneZ ^ t297;
		int g0 = state.laneG0;
		int heth = state.heth;
		int t299 = ~heth;
		int t300 = ~r;
		int t301 = ((psi & ~t297 ^ g0) & t299 ^ t292) & t300;
		int t302 = state.wordH0 ^ t292;
		state.wordP = (t295 ^ psi & ~t302) & t299;
		int t303 = ~t292;
		int t304 = b | t292;
		int t305 = zayin & ~t304;
		int t306 = (t293 ^ t305) & t134;
		int t307 = t292 & ~b;
		int t308 = ~t307;
		int t309 = state.wordW0 = t292 & t308;
		int t310 = zayin & t308;
		int t311 = (t292 ^ t305 ^ psi & ~(b ^ t310)) & t299;
		int t312 = t307 ^ zayin & t307 ^ psi & t302 | heth;
		int n0 = state.laneN0;
		int t313 = t293 ^ t310;
		int t314 = ~(g0 ^ psi & ~t313) & heth;
		int t315 = psi & t313;
		int t316 = b & t303;
		state.laneG0 = t316;
		int t317 = (t316 ^ psi & t316) & t299;
		int t318 = t292 | t316;
		state.laneN0 = t318;
		int t319 = zayin & t318;
		int t320 = ((t316 ^ t319) & t134 | heth) ^ t298
				^ ((t307 ^ n0 ^ psi & ~(t304 ^ t303 & zayin)) & t299 ^ t296) & t300 ^ state.teth;
		state.teth = t320;
		int t321 = ~t320;
		// laneF takes its new value here, although f, its old value, already fed the iota, kappa
		// and lambda terms; t322 is reused only through its complement t335 for laneV0 and wordM0.
		int t322 = state.laneF = t220 ^ t229 & t321 ^ t236 ^ f;
		state.heth = t237 ^ (t320 | t233) ^ (t124 | t242 ^ t226 & t321) ^ heth;
		int t323 = ~t124;
		state.laneD = t234 ^ (t320 | t231) ^ (t241 ^ (t320 | t243)) & t323 ^ state.laneD;
		int t324 = (t218 ^ (t320 | t214)) & t323 ^ (t240 ^ t228 & t321) ^ xi;
		state.xi = t324;
		int t325 = t290 & t324;
		// laneU0 and laneB0 get the same word, t290 & t324; the old laneB0 was already read into
		// b0 near the start.
		state.laneU0 = t325;
		state.laneB0 = t325;
		state.laneQ1 = t325 ^ t324;
		state.laneS1 = t244 | t324;
		state.wordS = t324 ^ t290 ^ t244;
		int t326 = b ^ t319;
		state.wordH0 = t312 ^ (t326 ^ t306);
		int t327 = t326 ^ t315;
		int t328 = t327 ^ t311;
		int t329 = t327 ^ t314 ^ t301 ^ state.yod;
		state.yod = t329;
		int t330 = t188 ^ t329 & t196 ^ t192 ^ t79 & (t189 ^ ~t196 & t329 ^ t197) ^ eta;
		state.eta = t330;
		int t331 = t330 | t284;
		int t332 = t215 & ~t331;
		state.laneM0 = t284 ^ t332;
		int t333 = ~t330;
		int t334 = t215 & t333;
		// laneG1 and laneL0 receive the identical value t215 & ~t330.
		state.laneG1 = t334;
		state.laneL0 = t334;
		int t335 = ~t322;
		state.laneV0 = t330 & t335;
		state.laneJ1 = t215 & t330;
		state.laneT1 = t330 & t284 ^ t288;
		state.wordM0 = t335 & (state.wordG0 = t334 ^ t330);
		int t336 = t333 & t284;
		int t337 = ~t336;
		state.laneP1 = t331 ^ t215 & t337;
		state.laneD1 = t336 ^ t215;
		int t338 = t330 ^ t284;
		state.laneJ0 = t338 ^ t286;
		state.laneZ0 = t215 & ~(t284 & t337) ^ t338;
		state.laneK0 = t215 & ~t338 ^ t284;
		int t339 = t330 & t285;
		int t340 = t215 & t339;
		state.wordU0 = t330 ^ t340;
		state.laneK1 = (t339 | t284) ^ t332;
		state.wordR0 = t284 ^ t340;
		state.laneH0 = t330 ^ t288;
		// zayin XORs its old value back in, and the other terms are selected bit by bit by t329
		// (the new yod), t61 and t79.
		state.zayin = t174 ^ ~t165 & t329 ^ t61 & (t122 ^ t329 & t165) ^ t79 & ~(~t194 & t329 ^ t193) ^ zayin;
		// Nested store: laneP receives the whole expression ending in ^ p, and laneA1 keeps only
		// the bits of that new laneP where the new pi (t238) is clear.
		state.laneA1 = (state.laneP = t195 ^ t329 & t186 ^ t61 & ~(t178 ^ t329 & t179)
				^ t79 & (t194 ^ (t180 | t329) ^ t61 & ~(t194 ^ (t166 | t329))) ^ p) & ~t238;
		state.laneL = t79 & ~(t199 ^ t329 & t175 ^ t182) ^ (t200 ^ ~t183 & t329 ^ t190) ^ state.laneL;
		int t341 = (r | t309 ^ psi & (t318 ^ t294) ^ t317) ^ t328 ^ state.kaph;
		state.kaph = t341;
		int t342 = ~t341;
		int t343 = q & t342;
		state.wordY = t343 ^ t166;
		int t344 = t125 ^ t341;
		state.laneP0 = t344;
		int t345 = t56 | t344;
		state.wordJ0 = t158 & (t344 ^ t126);
		int t346 = t344 & t127 ^ t344;
		state.laneE0 = y & ~(t346 ^ t160);
		state.laneH1 = t344 ^ t56;
		int t347 = t341 ^ t176 ^ t171;
		int t348 = t125 & t341;
		int t349 = y & (t346 & t158 ^ t348);
		int t350 = t158 | t348 ^ t56;
		int t351 = t348 ^ t129;
		state.laneF1 = t351 & t222 & y;
		state.wordF0 = t158 & ~t351;
		state.laneN1 = ~t348 & t341;
		state.laneE1 = t125 ^ t348 & t127;
		int t352 = t166 | t341;
		state.laneO1 = y & ~(t343 ^ t352);
		int t353 = t341 | q;
		state.laneL1 = t353;
		int t354 = q ^ (t166 | t353);
		int t355 = t353 & t184;
		state.laneM1 = t343 ^ t355;
		int t356 = t343 & t184 ^ t353;
		state.wordV0 = t355;
		int t357 = ~q;
		int t358 = t353 & t357;
		state.wordF = y | t358;
		int t359 = t341 & t184;
		state.wordP0 = t359;
		state.laneS0 = y & ~(t166 | t358) ^ t359;
		// laneA0 becomes ~q & kaph; that value ANDed with ~laneA goes to t360, which feeds wordS0
		// and the wordI term.
		int t360 = (state.laneA0 = t357 & t341) & t184;
		int t361 = t358 ^ t360;
		state.wordI = y | t361;
		int t362 = ~t291;
		state.laneC1 = (t361 ^ t177) & t362;
		state.wordS0 = t360;
		int t363 = t56 | t341;
		state.laneZ = t291 | t352 & t170 ^ t359;
		state.wordH = (t291 | t356 ^ (y | t352)) ^ t347;
		int t364 = ~t125 & t341;
		int t365 = t341 & t127;
		int t366 = (t364 ^ t365) & t158 ^ t348;
		// alpha gates both laneI0 and laneI1: wherever alpha has a zero bit, those two results are
		// zero at that bit whatever the rest evaluates to.
		state.laneI0 = alpha & ~(t349 ^ t366);
		state.wordU = t362 & ((y | t358 ^ t359) ^ t354);
		state.wordC = t363;
		int t367 = t344 ^ t363;
		state.laneI1 = alpha & ~((t158 & ~(t364 ^ t345) ^ t367) & t170 ^ t366);
		// epsilon, read at the start and used in the early wordQ0, wordS and wordN0 terms, is
		// replaced only here, near the end.
		state.epsilon = t367 ^ t350 ^ y;
		state.laneR1 = t365;
		int t368 = t125 | t341;
		state.wordE0 = t368;
		state.wordZ = y & ~((t368 ^ t363) & t222 ^ t348);
		// Last store: the method returns nothing, so the result exists only in the fields of the
		// shared BitsliceState.
		state.wordD0 = t368 & t342;
	}
}

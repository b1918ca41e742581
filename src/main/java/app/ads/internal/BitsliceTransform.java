/*
 * Mixes a large set of int fields in a shared BitsliceState through one in-place update. onData
 * reads many fields into locals, combines them with AND, OR, XOR and NOT, and writes results back
 * into the same fields. Java evaluates & before ^ and ^ before |, and that grouping shapes every
 * multi-operator expression here. Bitwise operators act on each of the 32 bit positions
 * independently, so each bit position evolves as its own lane. Many fields are read before a later
 * statement overwrites them, so statement order decides whether an expression sees the previous
 * call's value or this call's. Each call therefore depends on what earlier calls left in the
 * state.
 */
package app.ads.internal;

/**
 * Bitsliced state update: each call mixes the words of the shared {@link BitsliceState}
 * in place. The byte array arguments are not read or written.
 */
public final class BitsliceTransform implements ByteArrayCallback
{
  /**
   * The reference is fixed, but its fields are rewritten on every call, so any other holder of the
   * same BitsliceState sees each update as soon as onData writes it.
   */
  public final BitsliceState state;

  /**
   * Stores the given reference without copying it. A null argument is accepted here, and onData
   * then throws NullPointerException at its first field read.
   */
  public BitsliceTransform(BitsliceState state) {
    this.state = state;
  }

  @Override
  public final void onData(byte[] data, byte[] result) {
    // Copying the field into a local does not copy the object, so every write through this local
    // still lands in the shared state.
    BitsliceState state = this.state;
    // laneJ is overwritten near the end of this method. This local therefore carries the previous
    // call's value into the two uses below.
    int j = state.laneJ;
    // Worked example with t1=0b1100, j=0b1010 and laneContinue=0b0000: cont=0b0110. Writing it
    // back makes laneContinue accumulate by XOR from call to call.
    int cont = state.laneT1 ^ j ^ state.laneContinue;
    state.laneContinue = cont;
    int h = state.laneH;
    // t1 and t3 split cont by h. Their OR is cont, and they share no set bit. For example, with
    // cont=0b0110 and h=0b0011, t1=0b0010 and t3=0b0100.
    int t1 = cont & h;
    int t2 = ~h;
    int t3 = cont & t2;
    int f0 = state.laneF0;
    int y0 = state.laneY0;
    int t4 = f0 & y0;
    int t5 = state.wordR0;
    int l0 = state.laneL0;
    int breakLane = state.laneBreak;
    int z0 = state.laneZ0;
    int y = state.laneY;
    // By precedence this parses as ((((l0 ^ (t4 & t5)) & ~breakLane) ^ z0) | y), then XORed with j
    // and the old laneFinally. Writing it back makes laneFinally accumulate.
    int t6 = j ^ ((l0 ^ t4 & t5) & ~breakLane ^ z0 | y) ^ state.laneFinally;
    state.laneFinally = t6;
    int tryLane = state.laneTry;
    // t7 through t16 depend only on t6, tryLane and protectedLane. They are built here and
    // combined with t77 once laneL has been updated further down.
    int t7 = t6 & tryLane;
    int t8 = t6 ^ tryLane;
    int protectedLane = state.laneProtected;
    int t9 = protectedLane | t8;
    int t10 = tryLane | t6;
    int t11 = t6 & ~tryLane;
    int t12 = tryLane | t11;
    int t13 = tryLane & ~t6;
    int t14 = protectedLane | t13;
    int t15 = tryLane & ~t13;
    int t16 = protectedLane | t15;
    int d1 = state.laneD1;
    int f1 = state.laneF1;
    int p0 = state.laneP0;
    // The old wordY kept here is XORed back in when wordY is rewritten later, so wordY accumulates
    // across calls.
    int t17 = state.wordY;
    // laneClass is read here before its rewrite further down, so t18 uses the previous call's
    // value.
    int t18 = state.laneClass ^ t4 & ~t17;
    // This is a chained assignment: laneConst is updated, and the same new value is used below as
    // t19.
    int t19 = state.laneConst = state.laneO1 ^ t5 & ~t18 ^ state.laneG0 ^ state.laneZ ^ state.laneConst;
    int t20 = p0 ^ (f1 ^ (d1 ^ t4)) ^ (state.laneI1 ^ t18 | y) ^ state.laneB;
    state.laneB = t20;
    int t21 = state.wordS0;
    int t22 = t21 & t20;
    int t23 = ~t20;
    int t24 = state.wordI;
    int k1 = state.laneK1;
    int packageLane = state.lanePackage;
    int t25 = t21 & t23;
    int elseLane = state.laneElse;
    int f = state.laneF;
    // (else | f) ^ f equals else & ~f. With else=0b1100 and f=0b1010, the OR gives 0b1110, and XOR
    // with f gives 0b0100.
    int t26 = (elseLane | f) ^ f;
    int t27 = state.wordX;
    int j1 = state.laneJ1;
    int implementsLane = state.laneImplements;
    // The old laneThrows enters t28 here. Because laneThrows is later rewritten with t28 XORed in,
    // the old value passes into the new one.
    int t28 = (t27 ^ t26 ^ j1) & ~implementsLane ^ (packageLane ^ (t24 ^ k1)) ^ state.laneThrows;
    int x0 = state.laneX0;
    int strictfpLane = state.laneStrictfp;
    int t29 = t28 & x0 ^ strictfpLane;
    int w = state.laneW;
    int t30 = t28 & w;
    int gotoLane = state.laneGoto;
    int t31 = ~gotoLane;
    int m0 = state.laneM0;
    int throwLane = state.laneThrow;
    int t32 = t28 & m0;
    int v1 = state.laneV1;
    int s0 = state.laneS0;
    int t33 = s0 ^ t28 & s0 ^ gotoLane ^ (throwLane | m0 ^ (w ^ t30) & t31);
    int t34 = t28 & ~m0;
    int t35 = state.wordH;
    int t36 = state.wordW0;
    int t37 = ~w & t28 ^ v1;
    int privateLane = state.lanePrivate;
    int t38 = state.wordU0;
    int a = state.laneA;
    int t39 = ~a;
    // t40 is a hub value: it and its complement t41 drive most terms from here to the wordC0
    // update. wordF0 accumulates by XOR.
    int t40 = t36 ^ (t35 ^ t34 ^ gotoLane) ^ (v1 ^ t32 ^ (t35 ^ t30) & t31 ^ state.wordQ) & t39 ^ state.wordF0;
    state.wordF0 = t40;
    int r1 = state.laneR;
    int t41 = ~t40;
    int r0 = state.laneR0;
    int t42 = r0 & t41;
    int t43 = r1 & t42;
    int t44 = (privateLane ^ t28 & ~t35) & gotoLane ^ x0 ^ t38 | a;
    int nativeLane = state.laneNative;
    int t45 = nativeLane & t41;
    int t46 = ~r0;
    int t47 = t40 & t46;
    // Chained assignment: wordD0 becomes t47 XOR its old value, and t48 holds that same new value.
    int t48 = state.wordD0 = t47 ^ state.wordD0;
    int t49 = r0 ^ r1 & t47;
    int returnLane = state.laneReturn;
    int t50 = t40 & returnLane;
    int t51 = t40 ^ r0;
    int t52 = t51 ^ r1;
    int t53 = r1 & t51;
    int t54 = t40 ^ t53;
    int t55 = t51 ^ t43;
    int t56 = t51 ^ t53;
    int t57 = r1 & t40;
    int t58 = t42 ^ t57;
    int t59 = t51 ^ t57;
    int t60 = r0 | t40;
    int t61 = t60 ^ r1 & ~t51;
    int t62 = t60 ^ t43;
    int t63 = state.wordJ = t51 ^ r1 & ~(t60 & t46);
    int t64 = t40 & nativeLane;
    int t65 = t40 & r0;
    int t66 = ~t65;
    int t67 = t65 ^ r1 & t66;
    int t68 = r0 & t66;
    int t69 = t68 ^ r1 & t41;
    int t70 = r1 & t65;
    int t71 = state.laneExtends = t40 ^ t70;
    int t72 = v1 ^ t28;
    int t73 = t72 | gotoLane;
    // A multi-line expression with laneP XORed in last, so laneP accumulates. The result t74 later
    // masks the cont and t262 terms.
    int t74 = (~strictfpLane & t28 ^ m0 ^ (s0 ^ t34) & t31 ^ (m0 ^ ~s0 & t28 ^ t73 | throwLane)) & t39
        ^ (t29 ^ t73 ^ (t72 & t31 ^ t37 | throwLane)) ^ state.laneP;
    state.laneP = t74;
    int t75 = t74 | cont;
    int t76 = t74 & t2;
    // wordY0 and laneL are read before their later writes. The result feeds the whole t78 to t104
    // family below.
    int t77 = t34 & t31 ^ t37 ^ state.wordY0 ^ t44 ^ state.laneL;
    state.laneL = t77;
    // t78 through t104 mix t77 into the earlier t6, tryLane and protectedLane terms. They are
    // consumed only once t251 (the new laneD) is known, where it picks between paired terms.
    int t78 = t12 ^ (t77 | t6);
    int t79 = ~protectedLane;
    int t80 = ~t77;
    int t81 = t11 & t80;
    int t82 = t77 ^ (t7 ^ t81) & t79;
    int t83 = t77 | t10;
    int t84 = tryLane & t80;
    int t85 = tryLane ^ t84 ^ t9;
    int t86 = t8 ^ t84;
    int t87 = t86 ^ t16;
    int t88 = t86 ^ protectedLane & (t15 ^ t83);
    int t89 = t77 | t15;
    int t90 = t77 | t11;
    int t91 = t8 ^ t90;
    int t92 = (t6 ^ t81) & protectedLane;
    int t93 = t6 ^ t89;
    int t94 = t93 ^ protectedLane & ~t78;
    int t95 = t77 ^ t93 & t79;
    int t96 = t6 ^ t90;
    int t97 = t8 ^ t89 ^ (protectedLane | t96);
    int t98 = t11 ^ t83;
    int t99 = t98 ^ (t10 ^ (t77 | t8)) & t79;
    int t100 = t98 ^ protectedLane & t96;
    int t101 = t81 ^ (t7 ^ t12 & t80) & t79;
    int t102 = t81 ^ t14;
    int t103 = t13 ^ (t12 ^ t8 & t80) & t79;
    int t104 = t13 & t80 ^ t78 & t79;
    int t105 = t33 ^ (a | t32 & t31 ^ state.laneB1);
    // laneVolatile accumulates. The new t106 combines with t20, t21, g1, whileLane and thisLane
    // below.
    int t106 = state.laneVolatile ^ t105;
    state.laneVolatile = t106;
    int whileLane = state.laneWhile;
    // The t107 to t146 terms are held until t324 (the new laneDefault) and t363 (the new laneDo2)
    // exist near the end, where they are selected and stored.
    int t107 = whileLane & t106;
    int t108 = t106 & t23;
    int t109 = t21 & t108;
    int t110 = t108 ^ t22;
    int g1 = state.laneG1;
    int t111 = g1 & t110;
    int t112 = t110 ^ g1 & ~t110;
    int t113 = ~t106;
    int t114 = whileLane & t113;
    int thisLane = state.laneThis;
    int t115 = t114 & thisLane;
    int t116 = t106 | t20;
    int t117 = t116 ^ t25;
    int t118 = g1 & t117;
    int t119 = t110 ^ g1 & ~t117;
    int t120 = ~g1;
    int t121 = ~t116;
    int t122 = t21 & t116 ^ g1 & t121;
    int t123 = (t116 ^ t21) & t120;
    int t124 = t20 ^ t21 & t121 ^ t111;
    int t125 = t116 & t23;
    int t126 = t125 ^ t21;
    int t127 = g1 & t126;
    int t128 = t125 ^ t109;
    int t129 = t128 ^ t117 & t120;
    int t130 = t128 ^ state.laneFinal;
    int t131 = thisLane & ~(t106 ^ t114);
    int t132 = t106 ^ t20;
    int t133 = t21 & ~t132;
    int t134 = t132 ^ t25 ^ g1;
    int t135 = t132 ^ t22 ^ t111;
    int t136 = t132 ^ t133 ^ g1 & ~t126;
    int t137 = t20 & t113;
    int t138 = t137 ^ t133 ^ g1 & (t116 ^ t133);
    int t139 = t137 ^ t109;
    int t140 = t139 ^ t123;
    int t141 = t139 ^ t127;
    int t142 = t139 ^ t118;
    int t143 = thisLane & t113;
    int v = state.laneV;
    // laneN, laneV, wordS and laneH0 are all rewritten later in this method. This read sees the
    // previous call's values, and the result makes laneNew accumulate.
    int t144 = state.laneN & ~(v & ~t26) ^ (state.wordS ^ t26 & v) ^ state.laneH0 ^ state.laneNew;
    state.laneNew = t144;
    int e1 = state.laneE1;
    int t145 = ~t144;
    int t146 = t21 & (t20 & t106) ^ g1 & ~(t21 & t113);
    int transientLane = state.laneTransient;
    int l1 = state.laneL1;
    int t147 = state.wordZ0;
    int t148 = ~(transientLane ^ e1 & t145) & l1;
    int publicLane = state.lanePublic;
    int t149 = (publicLane ^ t147 & t145) & l1;
    int k = state.laneK;
    int t150 = k & t144;
    int t151 = ~f0;
    int t152 = k & (t5 & t144);
    // laneV is overwritten here. The local v read earlier holds the old value, which is used only
    // in the laneNew expression.
    int t153 = state.laneV = t152 & t151;
    int t154 = state.wordT0;
    int t155 = state.wordG0;
    int t156 = (state.laneImport | t144) ^ state.wordQ0;
    int t157 = state.wordR;
    int t158 = (t154 | t144) ^ t155 ^ ~(state.wordD ^ t157 & t145) & l1;
    int t159 = t5 & t145;
    int t160 = k & t159;
    int t161 = (t159 ^ t152) & t151;
    int t162 = (t159 | t144) & k;
    int t163 = t144 ^ t162 ^ t150 & t151;
    int t164 = t144 & ~t5;
    int c = state.laneC;
    int t165 = c & (t144 ^ f0 & (t164 ^ t160));
    int t166 = ~t164;
    int t167 = k & t166;
    int t168 = t144 & t166;
    int t169 = k & ~t168;
    int t170 = t164 ^ t167;
    int t171 = c & (t170 ^ f0 & ~t170);
    int t172 = state.wordA;
    int s = state.laneS;
    int t173 = t5 | t144;
    int t174 = t5 ^ k & ~t173;
    // laneElse is replaced here. The old value was already consumed through t26, so moving this
    // write above that read would change t26.
    state.laneElse = t174;
    int t175 = c & ~(t5 ^ t174 & t151);
    int t176 = t168 ^ t150;
    int t177 = ~(t170 ^ t164 & t151 ^ ~(t164 ^ t172) & c) & s;
    int u = state.laneU;
    int t178 = state.laneC1 ^ u & t145;
    int t179 = t5 ^ t144;
    int t180 = state.wordC1 = t176 ^ f0 ^ c & ~(t144 ^ f0 & (k & ~t179));
    int t181 = ~((t174 ^ t179 & t151) & c ^ t153) & s;
    // Nested assignments: laneZ1 = t179 ^ t169, wordB1 = laneZ1 ^ (t176 | f0), and t182 = wordB1 ^
    // t165.
    int t182 = (state.wordB1 = (state.laneZ1 = t179 ^ t169) ^ (t176 | f0)) ^ t165;
    // Sets wordS and then wordT0, both read earlier in this call as previous values. The new
    // wordT0 XOR the old laneImplements becomes t183.
    int t183 = (state.wordT0 = ((state.wordS = t179 ^ t167) ^ c & ~(t5 ^ t150 ^ (t173 | f0))) & s ^ t180) ^ implementsLane;
    state.laneImplements = t183;
    int t184 = state.wordP0;
    // t184 (wordP0) masks, and the new laneImplements (t183) selects, the terms built from t40, r0
    // and r1.
    int t185 = t184 & (t48 ^ (t183 | t49));
    int t186 = state.laneE0 = t55 ^ (t183 | t70);
    int t187 = ~t183;
    int t188 = state.wordK0 & t187 ^ nativeLane | t40;
    int t189 = t183 | nativeLane;
    int t190 = t40 & (returnLane ^ t189);
    int t191 = t184 & (t67 ^ (t183 | t69));
    int t192 = t63 ^ t59 & t187 ^ ~(t71 ^ (t183 | t52)) & t184;
    int t193 = state.laneW0 & t187;
    int t194 = nativeLane ^ t193;
    int t195 = t52 ^ (t183 | t56);
    int t196 = t69 ^ (t68 | t183) ^ t184 & ~(t48 ^ (t183 | t60));
    int t197 = returnLane ^ (state.wordC0 | t183);
    state.wordC0 = t197;
    int t198 = state.wordX0;
    int t199 = state.laneM1 ^ (t183 | t198);
    int t200 = t62 ^ t184 & ~(t62 ^ t183);
    int t201 = tryLane ^ t189;
    state.laneG0 = t201;
    // t19 is the laneConst value updated in this call, not the stored one from before.
    int t202 = t188 ^ t201 ^ t19 & ~(t199 ^ t45);
    int t203 = state.wordH0;
    int t204 = t186 ^ t184 & ~(t57 & t183);
    int t205 = t194 ^ (t193 ^ t198 | t40) ^ t19 & ~(t197 ^ t64);
    int t206 = nativeLane ^ t189;
    // laneNative is replaced here. Every use of the local nativeLane happens at or before this
    // line, so those uses see the old value.
    int t207 = (state.laneNative = (t40 | t206) ^ t197) ^ t19 & (tryLane ^ t201 & t41);
    // wordK0 was read earlier through t188 as its old value. The new wordK0 is XORed into laneO,
    // which accumulates.
    int t208 = state.laneO = (state.wordK0 = t202 & t203 ^ t207) ^ state.laneO;
    // y is the laneY read at the start, so laneY accumulates through this XOR.
    int t209 = state.laneY = t207 ^ (t203 | t202) ^ y;
    int t210 = t19 & ~(t206 ^ t190) ^ (t199 ^ t50);
    state.wordK = (t203 | t205) ^ t210 ^ state.wordK;
    int t211 = t210 ^ t205 & t203 ^ k;
    state.laneClass = t211;
    int t212 = t59 ^ t183 & t66 ^ t185;
    int t213 = ~(t61 ^ t58 & t187) & t184;
    int t214 = t195 ^ ~(t54 & t187) & t184;
    int t215 = t179 ^ t162 ^ t161 ^ t175 ^ t181 ^ state.laneO0;
    // laneO0 accumulates. Its new value t215 drives the catchLane, forLane and protectedLane block
    // that follows.
    state.laneO0 = t215;
    int t216 = state.wordG;
    int forLane = state.laneFor;
    int t217 = ~forLane;
    int t218 = r1 ^ (t183 | t59) ^ t191;
    int catchLane = state.laneCatch;
    int t219 = ~t215;
    int t220 = catchLane & t219;
    int t221 = t6 & (t215 ^ t220);
    int t222 = protectedLane ^ t215;
    int t223 = catchLane & t215;
    int t224 = t6 & t219;
    int t225 = protectedLane | t215;
    int t226 = t6 & (t225 ^ (t216 ^ t215) & t217);
    int t227 = t225 & t217;
    int t228 = catchLane & t225;
    int t229 = t225 ^ catchLane ^ (forLane | t215 ^ t228);
    int t230 = catchLane & ~t225 & t217;
    int t231 = t225 & t219;
    int t232 = t231 ^ t220;
    int e = state.laneE;
    int t233 = t215 & protectedLane;
    int p1 = state.laneP1;
    int t234 = t233 ^ t228;
    state.laneW0 = t234;
    int t235 = t233 ^ state.wordF;
    int t236 = t235 & t217;
    // Nested: laneD1 = t233 ^ t223 and wordW = laneD1 ^ (forLane | t232). The full expression
    // XORed with the old laneA becomes the new laneA.
    int t237 = (state.wordW = (state.laneD1 = t233 ^ t223) ^ (forLane | t232)) ^ t224
        ^ t21 & ~(forLane & ~(t225 ^ catchLane & ~t222) ^ t6 & (t234 ^ t236)) ^ a;
    state.laneA = t237;
    int t238 = t233 ^ catchLane;
    // Ends with ^ t5, the wordR0 read at the start, so wordR0 accumulates. t5 keeps the old value
    // everywhere in this call.
    int t239 = t229 ^ t6 & ~(t238 ^ t236) ^ t21 & ~(t233 ^ t236 ^ t6 & (t233 ^ catchLane & t233 ^ t238 & t217)) ^ t5;
    state.wordR0 = t239;
    state.laneG = t21 & ~(t231 ^ (t233 ^ p1) & t217 ^ t6 & ~(t235 | forLane)) ^ (t238 ^ t227 ^ t226) ^ state.laneG;
    int t240 = t215 & t79 & catchLane;
    int t241 = state.laneInterface = t21 & (protectedLane ^ t240 ^ t230 ^ t6 & (t232 ^ e))
        ^ ((t234 | forLane) ^ (t222 ^ t240) ^ t221) ^ state.laneInterface;
    int t242 = t179 ^ k ^ f0 ^ t171 ^ t177 ^ state.laneSuper;
    state.laneSuper = t242;
    int t243 = ~t242;
    int t244 = r1 ^ state.laneQ0 & t243;
    int t245 = state.wordO;
    int t246 = state.wordN0;
    int t247 = state.wordM0;
    int t248 = t178 ^ l1 & ~(state.laneR1 & t145);
    int n1 = state.laneN1;
    int t249 = l1 & ~(t147 ^ t144 & ~n1);
    int t250 = t144 & ~t245;
    int w1 = state.laneW1;
    int t0 = state.laneT0;
    int a0 = state.laneA0;
    // wordV0 is read here as its previous value and rewritten a few lines below from t253 and
    // t237.
    int t251 = (t156 ^ l1 & ~(t246 ^ (t144 | t245))) & ~t247 ^ (state.wordV0 ^ ((t144 | t0) ^ a0)) ^ state.laneD;
    state.laneD = t251;
    int t252 = ~t251;
    int t253 = t88 ^ (t251 | t103) ^ (t203 | t104 ^ t87 & t252) ^ gotoLane;
    state.laneGoto = t253;
    // These derive from t253 and t237. Example with t253=0b1100 and t237=0b1010: wordJ0=0b1110,
    // laneJ=wordI=0b0100, wordY0=0b1000, wordU0=wordA=0b0010, and wordV0=0b0110.
    int t254 = state.wordJ0 = t253 | t237;
    int t255 = ~t237;
    // (t253 | t237) & ~t237 reduces to t253 & ~t237, the same value stored into wordI. The next
    // call reads laneJ first.
    state.laneJ = t254 & t255;
    state.wordI = t253 & t255;
    state.wordU0 = ~(state.wordY0 = t253 & t237) & t237;
    state.wordA = ~t253 & t237;
    int t256 = state.wordV0 = t253 ^ t237;
    int t257 = state.laneStatic ^ (t94 ^ t99 & t252 ^ (t203 | t91 ^ (t251 | t91)));
    state.laneStatic = t257;
    int t258 = (t101 ^ (t251 | t102)) & ~t203 ^ (t100 ^ (t251 | t92)) ^ s;
    state.laneS1 = t258;
    int t259 = t258 & t211;
    int t260 = t239 & ~(t211 ^ t258);
    int t261 = t97 ^ t82 & t252 ^ (t203 | t95 ^ t85 & t252) ^ state.laneI;
    state.laneI = t261;
    // laneZ0 = t261 & ~t237, so wordE = laneZ0 ^ t237 reduces to t261 | t237.
    state.wordE = (state.laneZ0 = t261 & t255) ^ t237;
    state.laneN0 = t237 & t261;
    // laneQ1 is read before its rewrite from the t331 block. laneSynchronized accumulates, and
    // t262 then feeds the cont, h and t74 terms.
    int t262 = (t144 | state.laneQ1) ^ n1 ^ t149 ^ (w1 & t145 ^ t148 | t247) ^ state.laneSynchronized;
    state.laneSynchronized = t262;
    int t263 = ~t262;
    int t264 = cont & t263;
    int t265 = t74 | t264;
    int t266 = cont & t262;
    int t267 = t74 & (t262 ^ t3);
    int t268 = t262 ^ t184 ^ t242;
    int t269 = r1 ^ t262;
    int t270 = t269 ^ t184;
    int t271 = t184 & t263;
    int t272 = t262 ^ t271;
    int t273 = t242 & t262;
    int t274 = h | t262;
    int t275 = cont & ~t274;
    int t276 = r1 & t263;
    int t277 = t184 & t276;
    int t278 = t242 | t277;
    int t279 = t184 & ~t276;
    int t280 = cont | t242 & (t276 ^ t277);
    int t281 = t262 | t276;
    int t282 = t242 & (t281 ^ t184);
    int t283 = t281 ^ t184 & ~t269;
    int t284 = t274 ^ t266;
    int t285 = h ^ t262;
    int t286 = t262 ^ cont & t285;
    int t287 = t74 & ~t286;
    int t288 = t74 | t286;
    int t289 = ~t74;
    int t290 = cont & ~t285 & t289;
    // laneS0 was read earlier as s0, so earlier terms use the old value.
    state.laneS0 = t262 ^ cont & (h & t262) ^ t290;
    int t291 = h & t263;
    int t292 = t262 | t291;
    int t293 = t292 ^ t3;
    int t294 = cont & ~t291;
    int t295 = t291 ^ t1;
    state.laneN = t285 ^ t294 ^ t295 & t289;
    int t296 = t295 ^ t74;
    int t297 = (t291 ^ t275) & t289;
    int t298 = t284 ^ t297;
    int t299 = t293 ^ (t74 | t274 ^ t294);
    int t300 = t262 & t2;
    int t301 = t262 & ~t300;
    int t302 = t301 ^ t1;
    int t303 = t302 ^ t75;
    int t304 = t301 ^ t288;
    int t305 = t301 ^ t266;
    int t306 = t302 ^ t265;
    // laneM1 and laneTransient were read earlier in this call, through t199 and t220. These writes
    // affect only the next call.
    state.laneM1 = t305 ^ t287;
    state.laneTransient = t74 | t305;
    int t307 = t300 ^ t294;
    int t308 = t307 ^ t297;
    state.wordO0 = t307 ^ t267;
    state.laneImport = t293 ^ t74 & ~(t262 ^ t264);
    int t309 = r1 & t262;
    int t310 = ~cont;
    int t311 = t300 ^ cont & t292 ^ t290;
    int t312 = (t283 ^ (state.laneI0 ^ t309) & t243) & t310;
    int t313 = t262 | r1;
    int t314 = t275 ^ cont & t300 & t289;
    int switchLane = state.laneSwitch;
    int t315 = t262 & ~r1;
    int t316 = t184 & ~t315;
    int t317 = t313 ^ t316;
    // A multi-line expression where switchLane masks one term and laneAbstract is XORed in last,
    // so laneAbstract accumulates.
    int t318 = t270 ^ t316 & t243 ^ (t272 ^ t242 & ~t316) & t310 ^ (t309 & t184 ^ (t313 | cont)) & ~switchLane
        ^ state.laneAbstract;
    state.laneAbstract = t318;
    int t319 = t315 & t184;
    int t320 = r1 ^ t319;
    // f0 is the laneF0 read at the start. laneV0 takes f0 into its new value and does not
    // accumulate its own old value.
    int t321 = ((cont | t319) ^ t244 | switchLane) ^ (t268 ^ (cont | r1 ^ ~t320 & t242)) ^ f0;
    state.laneV0 = t321;
    // By precedence this is laneT0 = t209 | (~laneQ & t261), where laneQ is first updated by XOR
    // with its old value.
    state.laneT0 = t209 | ~(state.laneQ = (t272 ^ (t242 | t313 ^ t271) ^ (t320 ^ t273) & t310 | switchLane)
        ^ (t317 ^ t282 ^ t280) ^ state.laneQ) & t261;
    int t322 = r1 ^ t271 ^ t278 ^ t312 ^ (t317 ^ (t309 ^ t279) & t310 | switchLane) ^ state.laneM;
    state.laneM = t322;
    int t323 = t241 | t322;
    // laneDefault accumulates. Its new value t324 picks between the paired t112 to t146 terms in
    // the next updates.
    int t324 = t248 ^ (t144 & ~a0 ^ t249 | t247) ^ state.laneDefault;
    state.laneDefault = t324;
    int t325 = state.wordY = t134 ^ t324 & t112 ^ (forLane | t146 ^ ~t135 & t324) ^ t17;
    int t326 = t141 ^ ~t128 & t324 ^ (t136 ^ ~t136 & t324) & t217 ^ throwLane;
    state.laneThrow = t326;
    state.laneU0 = t326 & t255;
    state.laneM0 = t256 ^ t326;
    int t327 = t324 & t131;
    state.lanePublic = t119 ^ ~t142 & t324 ^ (forLane | t129 ^ t324 & t138) ^ publicLane;
    int t328 = t140 ^ ~t122 & t324 ^ (t124 ^ t324 & t130) & t217 ^ state.laneInstanceof;
    state.laneInstanceof = t328;
    state.laneFinal = t318 ^ t328;
    int t329 = t257 | t328;
    state.laneI1 = t329;
    // laneH1 uses t257, the new laneStatic. The t318 and t328 pair fills the following fields.
    state.laneH1 = ~t257 & t328;
    state.laneC0 = t208 & (state.laneP0 = t318 & t328);
    state.wordZ = t329;
    // wordN = ~t318 & t328, so laneA1 reduces to t318 & t328, matching laneP0. With t318=0b1100
    // and t328=0b1010: wordN=0b0010 and laneA1=0b1000.
    state.laneA1 = ~(state.wordN = ~t318 & t328) & t328;
    state.wordP = t208 & t328;
    state.wordI0 = t329;
    state.lanePackage = t318 | t328;
    // z = ~t328 & t318, so laneIf2 reduces to t318 | t328, the same value as lanePackage.
    state.laneIf2 = (state.laneZ = ~t328 & t318) | t328;
    // f is the laneF read before laneElse changed, so laneF accumulates.
    int t330 = t158 ^ (t250 ^ t144 & ~state.wordU & l1 | t247) ^ f;
    state.laneF = t330;
    int t331 = t204 ^ ~t213 & t330 ^ t144;
    state.wordA0 = t331;
    int t332 = t331 | t211;
    int t333 = ~t332 & t258;
    int t334 = ~t239;
    int t335 = ~t211;
    int t336 = t332 & t335;
    int t337 = t258 & ~t336;
    int t338 = t258 & t331;
    int t339 = ~t331;
    int t340 = t258 & t339;
    int t341 = t331 & t211;
    int t342 = t211 & ~t341;
    // Terms from here through wordZ0 combine t331, t211, t258 and t239, with t321 (the new laneV0)
    // masking one half of each expression.
    state.wordL = t258 ^ (t239 | t342 ^ t333) ^ t321 & ~(t332 ^ t338 ^ t239 & ~t342);
    int t343 = t341 ^ t258;
    state.wordO = t258 ^ t239 & ~(t258 & t332) ^ t321 & ~(t340 ^ (t332 ^ t258) & t239);
    int t344 = t338 & t239;
    state.laneQ1 = t344 ^ t321 & (t211 ^ t343 & t239);
    int t345 = t331 & t335;
    state.laneK = t341 ^ t337 ^ t260 ^ t321 & (t345 ^ t239 & ~(t211 ^ t340));
    int t346 = t341 ^ t345 & t258;
    state.laneU1 = t332 & t334 ^ t343 ^ ~(t239 | t346) & t321;
    int t347 = t331 ^ t211;
    state.laneU = ~t344 & t321 ^ (t347 ^ t259 ^ t239 & ~(t258 & t341));
    state.laneA0 = t341 ^ t258 & t347 ^ (t331 ^ t337) & t239 ^ t321;
    state.wordZ0 = ~(t346 ^ t331 & t239) & t321 ^ (t211 & t339 ^ ~t347 & t258 ^ t239 & ~(t336 ^ t333));
    int t348 = t212 ^ t196 & t330 ^ state.laneCase;
    state.laneCase = t348;
    int t349 = ~t241;
    int t350 = t348 & t349;
    state.laneX0 = t241 | t348;
    int t351 = t348 ^ t322;
    int t352 = t241 | t351;
    state.laneD0 = t351 ^ t352;
    state.laneQ0 = t351 ^ t241;
    state.laneJ0 = t351 ^ t350;
    int t353 = ~t348 & t322;
    // (t353 & ~t241) ^ t353 reduces to t353 & t241. With t353=0b1100 and t241=0b1010: 0b0100 ^
    // 0b1100 = 0b1000.
    state.laneK1 = t353 & t349 ^ t353;
    int t354 = ~t322;
    int t355 = t348 & t354;
    state.wordR = t355 & t349;
    int t356 = t348 & t322;
    state.laneR1 = t356;
    int t357 = ~t356 & t322;
    int t358 = t241 | t357;
    state.laneC1 = t356 ^ t358;
    state.laneN1 = t357 ^ t358;
    state.laneT = t348 ^ t358;
    state.laneK0 = t356 ^ t241;
    state.laneY1 = t356 & t349;
    int t359 = t348 | t322;
    int t360 = t349 & t359;
    state.lanePrivate = t357 ^ t360;
    state.wordN0 = (t241 | t359) ^ t359;
    state.wordH = t360 ^ t356;
    state.wordA1 = t359 ^ t323;
    int t361 = t241 | t359 & t354;
    state.wordG0 = t322 ^ t361;
    state.laneP1 = t361 ^ t355;
    state.laneI0 = t359 ^ t352;
    state.wordM = t359 ^ t350;
    state.laneT1 = t353 ^ t350;
    // t28 already includes the old laneThrows, so this update XORs it in through t28.
    state.laneThrows = t214 ^ t330 & t200 ^ t28;
    int t362 = t192 ^ ~t218 & t330 ^ y0;
    state.laneY0 = t362;
    // wordQ = t362 & ~t239, so wordX = t362 & t239, the value also stored into laneO1.
    state.wordX = ~(state.wordQ = t362 & t334) & t362;
    state.laneO1 = t362 & t239;
    // laneF1 = t239 & ~t362, so wordU reduces to t239 | t362, the same value stored into wordF.
    state.wordU = (state.laneF1 = t239 & ~t362) | t362;
    state.wordF = t239 | t362;
    state.wordW0 = t325 & t362;
    // laneDo2 accumulates. Its new value t363 selects between the t296 to t314 terms for wordG,
    // wordB and wordE0.
    int t363 = t182 ^ s & (t163 ^ c & ~(t160 ^ t144 & t151)) ^ state.laneDo2;
    state.laneDo2 = t363;
    state.wordG = t296 ^ (t363 | t298);
    state.wordB = t306 ^ (t363 | t314);
    int t364 = ~t363;
    int x = state.laneX;
    state.wordE0 = (t303 ^ t311 & t364) & x ^ (t308 ^ (t363 | t299)) ^ state.wordE0;
    int t365 = t363 & t113;
    int t366 = whileLane & (t106 | t365) ^ t363;
    state.laneE = t366;
    state.laneL0 = t324 & (t366 ^ t115);
    // Nested: laneW1 = whileLane & t365, so laneE1 reduces to t365 & ~whileLane.
    state.laneE1 = (state.laneW1 = whileLane & t365) ^ t365;
    state.wordB0 = ~(t76 ^ t304 & t364) & x;
    int t367 = t363 | t106;
    int t368 = whileLane & ~t367;
    state.wordL0 = t368;
    state.laneB0 = x & ~(t368 ^ t143 ^ t327);
    state.laneB1 = thisLane & ~(t367 ^ t107);
    state.laneV1 = thisLane & ~(t367 ^ whileLane);
    int t369 = t106 & t364;
    // wordC = t106 & ~(t106 & ~t363), which reduces to t106 & t363. wordV is that value XOR t107.
    state.wordV = (state.wordC = t106 & ~t369) ^ t107;
    state.laneF0 = whileLane & t369;
    int t370 = t369 ^ whileLane;
    int t371 = ~thisLane & t370;
    state.wordD = t324 & ~t371;
    state.laneJ1 = t370 ^ thisLane & ~t365;
    state.laneX1 = t324 & (t368 ^ t371);
    // Reduces to t363 & ~whileLane. The old laneS was read earlier as s and used before this
    // write.
    state.laneS = whileLane & t363 ^ t363;
    // laneH0 becomes t363 ^ t106. The old laneH0 was consumed in the laneNew update earlier in
    // this call.
    state.wordQ0 = ((state.laneH0 = t363 ^ t106) ^ whileLane) & thisLane ^ t366;
  }
}

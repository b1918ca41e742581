/*
 * Advances a shared BitsliceState by one in-place update of its int fields. The update uses only
 * AND, OR, XOR and NOT, with no shifts, rotations or arithmetic, so each of the 32 bit positions
 * runs the same boolean circuit independently of the others. The instance holds the state and runs
 * this step on every onData call, feeding the updated fields into the next call. Many fields are
 * read into locals and later overwritten inside the same call, so the order of reads and writes
 * determines the result.
 */
package app.ads.internal;

/**
 * Applies one fixed bitwise update step to the words held in a {@link BitsliceState}.
 * The byte arrays handed to {@link #onData} are not read or written.
 */
public final class StatePermutation implements ByteArrayCallback {

  /**
   * This is the single object every call mutates; it is never reassigned, and any other holder of
   * the same BitsliceState sees each update.
   */
  public final BitsliceState state;

  /**
   * The reference is stored as given; a null state is not rejected here and only fails with a
   * NullPointerException on the first onData call.
   */
  public StatePermutation(BitsliceState state) {
    this.state = state;
  }

  /**
   * The new field values are a function of the old field values only. Because only bitwise
   * operators appear, bit 5 of any written field depends only on bit 5 of the fields read, so the
   * step can be checked one bit position at a time.
   */
  @Override
  public final void onData(byte[] input, byte[] output) {
    BitsliceState state = this.state;
    int t0 = state.lane1;
    int lane2 = state.lane2;
    int lane3 = state.lane3;
    int t1 = state.lane4 = t0 ^ lane2 ^ lane3 ^ state.lane4;
    int t2 = state.lane5 & lane3 ^ state.lane6;
    int lane7 = state.lane7;
    int lane8 = state.lane8;
    int t3 = lane7 ^ lane8;
    int lane9 = state.lane9;
    int t4 = t3 ^ lane9;
    int t5 = lane9 | t3;
    int t6 = state.lane10;
    int lane11 = state.lane11;
    int t7 = ~lane11;
    int t8 = state.lane12 ^ t5 & t7 ^ state.lane13;
    int t9 = ~lane9;
    int t10 = state.lane14;
    int t11 = state.lane15;
    int lane16 = state.lane16;
    int t12 = ~(state.lane17 ^ (lane7 ^ lane16) & lane3) & lane11 ^ t2;
    int t13 = state.lane18 ^ t12 ^ state.lane19;
    state.lane19 = t13;
    int lane20 = state.lane20;
    int t14 = ~lane20;
    int t15 = t13 & t14;
    int t16 = lane20 | t13;
    int t17 = lane8 & lane7;
    int t18 = state.lane21;
    int t19 = t17 ^ state.lane22 ^ state.lane23 | t11;
    int t20 = t17 & t9;
    int t21 = state.lane24;
    int lane25 = state.lane25;
    int t22 = state.lane26 ^ (t4 ^ (lane11 | t3 ^ t20) ^ t21 | lane25) ^ state.lane27;
    state.lane27 = t22;
    int t23 = ~t22;
    int t24 = lane20 & t23;
    int t25 = t13 & t23;
    int t26 = state.lane28 ^ (lane9 | t17);
    int t27 = t17 ^ t20;
    int t28 = t3 ^ t5 ^ t6 ^ (t11 | t10 ^ (lane7 & t9 ^ lane8 | lane11))
        ^ (state.lane29 ^ t27 & t7 ^ (t18 ^ t17 & lane11) & ~t11 | lane25) ^ state.lane30;
    state.lane30 = t28;
    int lane31 = state.lane31;
    int t29 = lane31 & t28;
    int t30 = ~t28;
    int lane32 = state.lane32;
    int t31 = t28 ^ lane31 & t30 & lane32;
    int lane33 = state.lane33;
    int lane34 = state.lane34;
    int t32 = lane31 & (t28 & ~lane34);
    int t33 = t28 ^ t32;
    int t34 = t33 ^ state.lane35;
    int t35 = ~lane32;
    int t36 = t28 ^ t33 & t35;
    int t37 = lane34 & t30;
    int t38 = lane31 & t37;
    int t39 = (t37 ^ t38) & t35;
    int t40 = lane33 ^ t28 ^ lane32 & ~t38;
    int t41 = lane34 | t28;
    int t42 = lane31 & ~t41;
    int t43 = t41 ^ lane31 & ~(t41 & t30);
    int t44 = lane34 & t28;
    int t45 = lane31 & ~(t28 & ~t44);
    int lane36 = state.lane36;
    int t46 = lane36 ^ (lane32 | t45);
    int t47 = t44 ^ t45;
    int t48 = t47 ^ (lane32 | t44 ^ lane31);
    int t49 = (t44 ^ state.lane37) & lane32 ^ lane36;
    int t50 = lane34 ^ t28;
    int t51 = t44 ^ lane31 & ~t50 ^ ~(t41 ^ t29) & lane32;
    int t52 = t45 & lane32 ^ (t50 ^ lane31);
    int lane38 = state.lane38;
    int t53 = ~lane25;
    int t54 = state.lane39 = t8 ^ (state.lane40 ^ (t11 | t27 ^ lane38)) & t53 ^ state.lane39;
    int t55 = state.lane41 ^ (~t17 & lane8 | lane9);
    int t56 = (t26 ^ t55 & t7 ^ t19) & t53 ^ (t4 ^ ~t55 & lane11 ^ state.lane42) ^ state.lane43;
    state.lane43 = t56;
    int lane44 = state.lane44;
    int t57 = ~lane44;
    int t58 = t56 & t57;
    int t59 = t56 & lane44;
    int lane45 = state.lane45;
    int t60 = ~lane45;
    int t61 = t59 & t60;
    int t62 = lane44 ^ t58;
    int lane46 = state.lane46;
    int t63 = lane46 & ~lane7;
    int t64 = t2 ^ (t63 ^ state.lane47) & t7;
    // t65 becomes the new lane49; the block that follows derives its masks from t65 with the old
    // lane51 and lane52.
    int t65 = state.lane48 ^ t64 ^ state.lane49;
    state.lane49 = t65;
    int t66 = t31 ^ (t65 | t32);
    int t67 = t47 ^ (t65 | t43);
    int t68 = t48 ^ (t65 | t39);
    int t69 = state.lane50 ^ t65;
    int lane51 = state.lane51;
    int t70 = lane51 | t65;
    int t71 = ~t65;
    int t72 = t70 & t71;
    int lane52 = state.lane52;
    int t73 = lane51 ^ lane52 & ~t72;
    int t74 = lane52 & ~t70;
    int t75 = t70 ^ t74;
    int t76 = lane51 & t65;
    int t77 = lane52 & t76;
    int t78 = lane51 ^ t77;
    int t79 = t65 ^ t77;
    int t80 = lane51 & t71;
    int t81 = t80 ^ t74;
    int t82 = lane52 & t80;
    int t83 = t80 ^ lane52;
    int t84 = t65 ^ t82;
    int t85 = t76 ^ t82;
    int t86 = t42 ^ t44 & t71;
    int t87 = lane52 & t65;
    int t88 = t76 ^ t87;
    int t89 = ~lane51;
    int t90 = t65 & t89;
    int t91 = t90 ^ t82;
    int t92 = (t51 | t65) ^ t40;
    int t93 = t49 ^ t34 & t71;
    int t94 = t52 ^ t46 & t71;
    int t95 = lane51 ^ t65;
    int t96 = lane52 & ~t95;
    int t97 = t95 ^ t82;
    int t98 = lane51 ^ t96;
    int t99 = t95 ^ lane52 & t90;
    int t100 = state.lane53 ^ t36 & t71;
    int t101 = state.lane54;
    int t102 = lane51 ^ t87;
    int t103 = state.lane55;
    int lane56 = state.lane56;
    int lane57 = state.lane57;
    int t104 = ~(lane56 ^ (t63 ^ t101 ^ t103)) & lane57 ^ state.lane58 ^ state.lane59;
    state.lane59 = t104;
    int t105 = ~t104;
    int t106 = t104 | lane45;
    // lane7 ^ (lane16 | lane7) reduces to lane16 & ~lane7, so lane40 becomes lane60 XOR (lane16 &
    // ~lane7 & lane3).
    int t107 = state.lane40 = state.lane60 ^ (lane7 ^ (lane16 | lane7)) & lane3;
    int t108 = lane45 & t105;
    int t109 = state.lane62 = (state.lane61 = t1 ^ ~(state.lane61 ^ t107) & lane57) ^ state.lane62;
    int lane63 = state.lane63;
    int lane64 = state.lane64;
    int t110 = (state.lane65 ^ lane63 & ~lane64 ^ state.lane66 | state.lane67) ^ state.lane68 ^ state.lane69;
    state.lane69 = t110;
    int t111 = state.lane70;
    int lane71 = state.lane71;
    int lane72 = state.lane72;
    int t112 = state.lane73 & t110;
    int t113 = state.lane74;
    int t114 = state.lane75;
    int t115 = state.lane76;
    int t116 = state.lane77 ^ t115 & t110;
    int t117 = state.lane78;
    int t118 = state.lane79 ^ ~t117 & t110;
    int t119 = state.lane80;
    int t120 = state.lane81 ^ t119 & t110 | lane72;
    int t121 = ~state.lane82 & t110;
    int t122 = state.lane71 = state.lane83 ^ t121 ^ (t113 ^ t112 | t114);
    int t123 = state.lane84 ^ t112 | t114;
    int t124 = state.lane85;
    int t125 = ~lane72;
    int t126 = (state.lane86 ^ t124 & t110) & t125;
    int t127 = state.lane87;
    int t128 = state.lane88 ^ ~t127 & t110 ^ (t111 & t110 ^ lane71 | lane72) ^ state.lane89;
    state.lane89 = t128;
    int t129 = lane44 & t128;
    int t130 = t56 & t128;
    int t131 = ~t128 & lane44 ^ t56;
    int t132 = t128 & t57;
    int t133 = t132 ^ t59;
    int t134 = t62 ^ t130 & t60 ^ (t58 ^ t133 & t60) & t89;
    int t135 = t128 | lane44;
    int t136 = t135 & t57;
    int t137 = t136 ^ t58 | lane45;
    int t138 = t131 ^ t137 ^ (lane51 | t58 ^ lane45 & ~t133);
    int t139 = t62 ^ lane45 & ~(t135 ^ t56 & ~t135) ^ t132 & t89;
    int t140 = t128 ^ lane44;
    int t141 = t129 ^ t56 & ~(lane44 & ~t129) ^ (lane45 | t129 ^ t56 & t132)
        ^ (t136 ^ t56 & t140 ^ (t132 | lane45)) & t89;
    int t142 = (t130 | lane45) ^ t140 ^ (t131 ^ t61) & t89;
    int t143 = t135 ^ t56 ^ (lane45 | t129 ^ t59) ^ (lane51 | t140 ^ t61);
    int t144 = (t140 ^ t56 & t129) & lane45 ^ t58 ^ (t59 ^ t137) & t89;
    int t145 = state.lane90 & t110 ^ state.lane91 ^ t123;
    int t146 = state.lane92;
    int t147 = t118 ^ (~state.lane93 & t110 ^ state.lane94) & t125 ^ state.lane95;
    state.lane95 = t147;
    // The compound XOR updates lane96 in place and yields the new value as t148.
    int t148 = state.lane96 ^= t94 ^ ~t86 & t147;
    int t149 = t100 ^ t66 & t147 ^ lane57;
    state.lane57 = t149;
    int t150 = state.lane97 = t92 ^ t147 & ~t67 ^ state.lane97;
    int t151 = t68 ^ t147 & ~t93 ^ lane8;
    state.lane8 = t151;
    int t152 = ~state.lane98 & t110 ^ state.lane99 ^ (t121 ^ t146 | t114);
    int lane100 = state.lane100;
    // t153 becomes the new lane101, and its complement t154 selects between paired masks in the
    // lines that follow.
    int t153 = state.lane101 ^ (lane100 & t152 ^ t145);
    state.lane101 = t153;
    int t154 = ~t153;
    int t155 = lane34 & ~(t98 ^ t85 & t154);
    int t156 = t73 & t154;
    int t157 = t79 ^ t156;
    int t158 = t76 ^ t153 & ~t91;
    int lane102 = state.lane102;
    int t159 = t83 ^ (t153 | t102) ^ lane34 & (t85 ^ t156)
        ^ (lane102 | t65 ^ t75 & t154 ^ lane34 & ~(t78 ^ t70 & t154)) ^ state.lane103;
    state.lane103 = t159;
    int t160 = t138 ^ t144 & t154 ^ lane25;
    state.lane25 = t160;
    int t161 = t160 | t151;
    int t162 = ~t151;
    int t163 = t161 & t162;
    int t164 = t151 & t160;
    int t165 = t151 & ~t164;
    int t166 = t160 & t162;
    int t167 = t160 ^ t151;
    int t168 = ~t160;
    int t169 = t151 & t168;
    int t170 = t72 ^ t97 & t154;
    state.lane87 = t142 ^ (t153 | t134) ^ t114;
    state.lane46 = t73 ^ t84 & t154 ^ lane34 & ~(t81 ^ (t153 | t99))
        ^ (t158 ^ lane34 & (t85 ^ t153 & t89) | lane102) ^ lane46;
    int t171 = state.lane104 ^= t138 ^ ~t141 & t153;
    int t172 = t139 & t154 ^ t143 ^ state.lane105;
    state.lane105 = t172;
    int t173 = t149 & t172;
    state.lane84 = t173;
    state.lane17 = t173;
    int t174 = state.lane50 = t149 & ~t172;
    state.lane41 = t173;
    int t175 = t174 ^ t172;
    state.lane106 = t173;
    state.lane107 = t173;
    int t176 = (lane34 & ~(t69 ^ lane51 & t154) ^ (t96 ^ (t153 | t73))) & ~lane102
        ^ (t157 ^ lane34 & ~(t82 ^ t77 & t154)) ^ lane72;
    state.lane72 = t176;
    int t177 = t176 ^ t160;
    int t178 = state.lane5 = (t170 ^ lane34 & ~(t99 ^ (t153 | t76)) | lane102) ^ (t91 ^ (t153 | t88) ^ t155) ^ lane100;
    int t179 = t145 ^ (t152 | lane100) ^ state.lane108;
    state.lane108 = t179;
    int lane109 = state.lane109;
    int lane110 = state.lane110;
    int t180 = ~lane109 & t179;
    int t181 = ~t180 & t179;
    int lane111 = state.lane111;
    int t182 = lane111 | t181;
    int t183 = lane110 & t180;
    int t184 = t180 ^ t183;
    int lane112 = state.lane112;
    int t185 = ~lane111;
    int t186 = state.lane113;
    int t187 = (state.lane114 ^ t180 ^ lane31 & ((lane112 ^ t180) & t185 ^ t186)) & t30;
    int t188 = ~t179;
    int t189 = lane110 & t188;
    int t190 = t28 | t179 ^ lane110 & ~(lane109 | t179) ^ lane31 & ((state.lane115 ^ t179) & t185 ^ t179);
    int t191 = lane31 & (t184 ^ t179 & t185);
    int lane116 = state.lane116;
    int t192 = t188 & lane109;
    int t193 = lane110 & ~t192;
    int t194 = lane109 & t179;
    int t195 = lane109 ^ t179;
    int t196 = lane110 & ~t195;
    int t197 = t195 ^ lane110;
    int t198 = t197 ^ lane111 ^ lane31 & ~((lane109 ^ lane110 & t192) & lane111) ^ t190 ^ state.lane117;
    state.lane117 = t198;
    int t199 = ~t198;
    state.lane118 = t175 & t199;
    state.lane115 = t198 & t149;
    int t200 = (t28 | lane116 ^ t191)
        ^ (t195 ^ t189 ^ t193 & t185 ^ lane31 & ~(t184 ^ (lane110 & t194 ^ t179) & t185)) ^ state.lane119;
    state.lane119 = t200;
    // t201 through t207 split t200 and t150 into the usual two-input masks; for example t203 is
    // t200 & ~t150 and t206 is t150 & t200.
    int t201 = t200 | t150;
    int t202 = ~t150;
    int t203 = t201 & t202;
    int t204 = t200 & t202;
    int t205 = t200 ^ t150;
    int t206 = t150 & t200;
    state.lane116 = t206;
    int t207 = t150 & ~t206;
    int t208 = t192 & t185 ^ (t180 ^ lane110 & t195);
    int t209 = (t28 | t208 ^ lane31 & t208) ^ (lane31 & (t186 ^ (t194 ^ lane110) & lane111) ^ (t181 ^ t196 ^ t182))
        ^ state.lane120;
    state.lane120 = t209;
    int t210 = ~t209;
    state.lane83 = t177 & t210;
    state.lane16 = t187 ^ (lane31 & (t183 ^ (t179 ^ t193 | lane111)) ^ (t197 ^ (t195 ^ t196 | lane111))) ^ lane16;
    int t211 = t110 & ~state.lane121 ^ state.lane122 ^ t126 ^ state.lane123;
    state.lane123 = t211;
    int t212 = t109 & ~((state.lane124 | t211) ^ state.lane125);
    int t213 = t13 & t211;
    int t214 = ~t213 & t211;
    int t215 = (lane20 | t214) ^ t213;
    int t216 = t22 | t215;
    int t217 = t22 | t214;
    int t218 = t214 ^ t16;
    int t219 = lane20 | t213;
    state.lane18 = t211 ^ t219 ^ (t22 | t213 ^ t15);
    int lane126 = state.lane126;
    int lane127 = state.lane127;
    int t220 = t211 & t14;
    int t221 = ~t211;
    int t222 = state.lane128;
    int t223 = t222 ^ lane126 & t221 ^ t212;
    int lane129 = state.lane129;
    int lane130 = state.lane130;
    int t224 = t214 ^ lane20 ^ (t22 | t220);
    int lane131 = state.lane131;
    int t225 = (lane130 | t211) ^ lane131 ^ t109 & ~(lane126 & t211 ^ lane127);
    int t226 = state.lane132;
    int t227 = t13 ^ t211;
    int t228 = t227 & t14;
    state.lane26 = t13 & t221 ^ (lane20 | t227) ^ t25;
    int t229 = t13 ^ t228;
    int t230 = lane129 ^ (lane127 | t211) ^ t109 & (lane131 ^ state.lane133 & t221);
    int t231 = state.lane11 = t22 & ~t230 ^ t223 ^ lane11;
    int t232 = t223 ^ t230 & t23 ^ state.lane134;
    state.lane134 = t232;
    int t233 = t232 | t148;
    state.lane133 = t233;
    state.lane124 = t233;
    state.lane127 = t148 ^ t233;
    state.lane131 = t148 ^ t232;
    int lane135 = state.lane135;
    int t234 = t222 ^ t226 & t211 ^ t109 & (state.lane136 ^ lane135 & t221);
    int t235 = (t22 | t234) ^ t225 ^ state.lane137;
    state.lane137 = t235;
    state.lane136 = ~(state.lane132 = ~t235 & t198) & t198;
    state.lane129 = t235 & t198;
    int t236 = t235 & t199;
    state.lane85 = t236;
    state.lane37 = t198 | t236;
    // The chained assignment gives lane73 and lane138 the same value, t236 & t159.
    state.lane138 = state.lane73 = t236 & t159;
    state.lane28 = t235 ^ t198;
    int t237 = t235 | t198;
    state.lane139 = t237;
    state.lane47 = state.lane140 = ~t237 & t159;
    state.lane35 = t237 & t159;
    state.lane141 = t225 ^ t234 & t22 ^ state.lane141;
    int t238 = t227 ^ t220 ^ (t22 | t213 ^ t219);
    int t239 = ~t13 & t211;
    int t240 = t239 & t14;
    int t241 = t213 ^ t240;
    state.lane98 = t239 ^ t240 ^ (t227 ^ t219) & t23;
    state.lane122 = t227 ^ t240 ^ t216;
    int t242 = t211 | t13;
    state.lane135 = (t213 ^ t220) & t23 ^ t242;
    int t243 = t220 ^ t22 & (t242 & t14 ^ t242);
    int t244 = (lane20 | t242) ^ t242;
    state.lane12 = (t22 | t244) ^ t215;
    int t245 = t244 ^ t217;
    int t246 = t242 & t221;
    int t247 = t246 ^ t24;
    int t248 = t244 & t22 ^ t246;
    int t249 = t244 ^ (t22 | t246);
    int t250 = t218 ^ (t22 | t242 ^ t228);
    int t251 = t110 & ~state.lane142 ^ state.lane155 ^ t120 ^ lane64;
    state.lane64 = t251;
    int t252 = ~t251;
    int t253 = t13 & t252 ^ t251;
    int t254 = t251 & t105;
    int t255 = t251 & t60;
    int t256 = ~t54;
    int t257 = t251 & t256;
    int t258 = lane45 & t251;
    int t259 = t258 & t105;
    int t260 = lane44 | t258 ^ t255 & t105;
    state.lane113 = t258 ^ (t104 | t251) ^ lane44;
    int t261 = ~t258 & t251;
    state.lane6 = t261;
    int t262 = t104 | t261;
    int t263 = t262 & t57;
    state.lane33 = t262 | lane44;
    state.lane142 = t261 ^ t254;
    int t264 = lane45 & t252;
    int t265 = t264 & t105;
    state.lane91 = t261 ^ lane44 & (t251 ^ t265);
    int t266 = (t264 ^ t108) & t57;
    int t267 = lane45 | t251;
    state.lane78 = t267 ^ t265 ^ t251 & t57;
    int t268 = t104 | t267;
    state.lane90 = t267 ^ (t258 ^ t268 | lane44);
    state.lane55 = lane44 & ~(t255 ^ t106) ^ t268;
    state.lane93 = t258 & t57 ^ t268;
    state.lane88 = t251 ^ t104 ^ t254 & t57;
    int t269 = lane45 ^ t251;
    int t270 = t104 | t269;
    state.lane23 = t251 ^ t270 ^ (t270 | lane44);
    state.lane94 = t269 ^ t108 ^ (t268 | lane44);
    state.lane58 = t254 ^ lane44 & (t269 & t105);
    state.lane56 = t266 ^ (t269 ^ t106);
    state.lane125 = t269 ^ t259 ^ t260;
    state.lane143 = t269 ^ t104 ^ t263;
    int t271 = t122 ^ lane100 & (state.lane75 = t116 ^ (t146 ^ state.lane160 & ~t110) & ~t114) ^ state.lane144;
    state.lane144 = t271;
    int t272 = ~t271;
    int lane145 = state.lane145;
    state.lane146 = ~(t249 & t272 ^ t248) & lane145;
    int t273 = t13 & t271;
    int t274 = t271 | t251;
    int t275 = t13 & ~(t274 & t252);
    state.lane92 = (t251 ^ t275) & t256;
    int t276 = t251 & t271;
    int t277 = t276 ^ t275;
    int t278 = t251 & ~t276;
    int t279 = t276 ^ t13 & t276;
    int t280 = (t250 | t271) ^ t247 ^ ~(t224 ^ t245 & t272) & lane145 ^ t11;
    state.lane15 = t280;
    int t281 = t271 & t252;
    int t282 = t13 & t281;
    int t283 = t276 ^ t282;
    int t284 = t54 | t13 & ~t274;
    int t285 = state.lane149;
    int lane150 = state.lane150;
    int t286 = ~lane150;
    int t287 = t280 & t161;
    // t285 is lane149, which this step reads but never writes; it masks the lane24, lane10 and
    // lane22 results.
    state.lane24 = (t279 ^ (t274 | t54) ^ t285 & (t283 ^ t273 & t256)) & t286;
    int t288 = t285 & t283;
    int t289 = ~((t274 ^ t282 | t54) ^ t253) & t285;
    int t290 = t238 ^ (t241 | t271) ^ lane145 & ~(t243 ^ t229 & t272) ^ state.lane147;
    state.lane147 = t290;
    // The chained assignment gives lane148 and lane126 the same value, t148 & ~(t200 ^ t290).
    state.lane126 = state.lane148 = t148 & ~(t200 ^ t290);
    // t200 ^ (t290 & ~t200) reduces to t200 | t290.
    state.lane1 = t200 ^ t290 & ~t200;
    int t291 = t13 & t272;
    int t292 = t272 & t251;
    int t293 = t13 & t292;
    int t294 = t292 ^ t13;
    int t295 = (t293 ^ (t271 ^ t293 | t54)) & t285;
    int t296 = t271 ^ t251;
    state.lane10 = ~(t279 ^ t54 & (t13 & ~t296 ^ t281)) & t285;
    // Inside the parentheses, | binds looser than ^, so the whole XOR chain is ORed with lane150
    // at the end.
    int t297 = (t273 ^ t54 & t294) & t285 ^ (t296 ^ t294 & t256) | lane150;
    int t298 = ((t277 ^ (t291 ^ t251) & t256) & t285 ^ (t294 ^ t257)) & t286
        ^ (~(t276 ^ t291 ^ t277 & t256) & t285 ^ (t296 ^ t54)) ^ lane9;
    state.lane9 = t298;
    int t299 = t298 | t160;
    int t300 = ~t280;
    int t301 = ~t298;
    int t302 = t160 & t301;
    int t303 = (t161 ^ t299) & t280;
    int t304 = t164 ^ t299;
    int t305 = t176 & t301;
    int t306 = t176 ^ t305;
    state.lane79 = t306;
    state.lane77 = t306 & t210;
    int t307 = t298 | t176;
    state.lane70 = state.lane81 = (t176 ^ t307) & t160;
    int t308 = t298 | t165;
    state.lane112 = t304 ^ (t280 | t308) ^ t231 & ~(t302 ^ t287);
    int t309 = t161 ^ t308;
    int t310 = t166 & t301;
    int t311 = t151 ^ t310;
    state.lane13 = t311 ^ t299 & t300 ^ t231 & ~(t163 ^ t161 & t301 ^ t303);
    state.lane86 = t209 | t160 & ~t307;
    int t312 = t298 | t163;
    state.lane42 = (t298 | t161) ^ t280 & ~(t164 ^ t312) ^ t231 & ((t169 ^ t302) & t300 ^ t309);
    int t313 = t163 ^ t312;
    state.lane121 = t300 & t313 ^ t309 ^ t231 & ~(t308 ^ t303);
    int t314 = t164 ^ t310;
    state.lane74 = t311 ^ ~(t298 | t151) & t280 ^ t231 & ((t161 ^ t298) & t280 ^ t313);
    state.lane151 = t307;
    state.lane66 = t160 ^ (t298 | t167) ^ ~t314 & t280 ^ t231 & ~(t310 ^ t280 & t301);
    int t315 = t176 ^ t298;
    state.lane48 = t315;
    state.lane2 = t209 | t306 & t168 ^ t315;
    state.lane152 = t309 ^ ~t304 & t280 ^ t231 & ~(t313 ^ (t163 ^ t298) & t280);
    state.lane128 = t231 & (t280 & ~(t169 ^ t298) ^ t314) ^ ~(t160 ^ t169 & t301) & t280;
    state.lane99 = t209 | (t160 | t305) ^ t315;
    int t316 = t296 ^ t275 ^ t284 ^ t289;
    int t317 = t54 & t296 ^ t294 ^ t295 ^ t297 ^ state.lane153;
    state.lane153 = t317;
    int t318 = ~t317;
    int t319 = t201 & t318;
    state.lane154 = t319;
    int t320 = t203 ^ t319;
    state.lane14 = t320;
    int t321 = t204 & t318;
    int t322 = t317 | t200;
    int t323 = t178 & (t150 ^ t322);
    int t324 = t200 & t318;
    int t325 = t150 ^ t324;
    int t326 = t317 | t206;
    state.lane68 = t326;
    int t327 = state.lane65 = t235 & ~(t319 ^ t178 & (t205 ^ t317)) ^ ((t200 ^ t319 | t178) ^ t325);
    int t328 = state.lane155 = t178 & (t317 | t205) ^ t320 ^ t235 & ~(t207 ^ t321);
    int t329 = state.lane114 = t201 ^ t321;
    int t330 = state.lane54 = t206 ^ (t317 | t203) ^ t178 & t320;
    int t331 = t207 ^ t317;
    int t332 = state.lane76 = t325 ^ t178 & t331;
    // Evaluation runs inside out: lane67 is set first, then lane80 is built from it, and last
    // lane22 is built from lane80.
    state.lane22 = (state.lane80 = (state.lane67 = t331 ^ t178) ^ t235 & ~(t203 ^ t324 ^ t178 & (t201 ^ t324)))
        ^ t171 & ~(t204 ^ t317 ^ t178 & (t206 & t318) ^ t235 & (t326 ^ (t206 ^ t322 | t178))) ^ t285;
    state.lane102 = t171 & ~(t207 ^ t235 & (t178 & ~t331 ^ t329))
        ^ (state.lane63 = t330 ^ t235 & ~((state.lane158 = t200 ^ t324) ^ t178 & ~(t205 ^ t324))) ^ lane102;
    state.lane31 = (t235 & ~((state.lane36 = t206 ^ (t317 | t150)) ^ t323) ^ t332) & t171 ^ t327 ^ lane31;
    state.lane156 = t322;
    // lane21 and lane82 are assigned first, and lane157 is then XORed with the new lane82.
    state.lane157 = (state.lane82 = t171 & ((state.lane21 = t322 ^ t178 & ~t326) ^ t235 & (t205 & t318)) ^ t328)
        ^ state.lane157;
    int t333 = t316 ^ (lane150 | t278 ^ t13 & t296 ^ t288) ^ state.lane159;
    state.lane159 = t333;
    state.lane160 = t148 ^ (t232 | (state.lane130 = t333 | t148));
    // (t232 | t333) ^ t333 reduces to t232 & ~t333, the mirror of lane38 on the next line.
    state.lane29 = (t232 | t333) ^ t333;
    state.lane38 = t333 & ~t232;
  }
}

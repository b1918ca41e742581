/*
 * Holds a large set of public mutable int words shared by twelve ByteArrayCallback objects, each
 * built with a reference to this instance so it can read and write the fields directly. No method
 * here touches the fields; all the work lives in the callback classes, so this object is only
 * their shared state. Every field starts at zero and nothing here resets it, so reusing an
 * instance carries over whatever values the callbacks last left.
 */
package app.ads.internal;

/**
 * Declared final with no explicit constructor, so each instance comes from the implicit
 * no-argument constructor.
 */
public final class BitsliceState{

    /**
     * Each letter gets a triple, the bare field plus companions suffixed 0 and 1, and the lane
     * triples run from laneA to laneZ in this same shape.
     */
    public int laneA, laneA0, laneA1;

    public int laneB, laneB0, laneB1;

    public int laneC, laneC0, laneC1;

    public int laneD, laneD0, laneD1;

    public int laneE, laneE0, laneE1;

    public int laneF, laneF0, laneF1;

    public int laneG, laneG0, laneG1;

    public int laneH, laneH0, laneH1;

    public int laneI, laneI0, laneI1;

    public int laneJ, laneJ0, laneJ1;

    public int laneK, laneK0, laneK1;

    public int laneL, laneL0, laneL1;

    public int laneM, laneM0, laneM1;

    public int laneN, laneN0, laneN1;

    public int laneO, laneO0, laneO1;

    public int laneP, laneP0, laneP1;

    public int laneQ, laneQ0, laneQ1;

    public int laneR, laneR0, laneR1;

    public int laneS, laneS0, laneS1;

    public int laneT, laneT0, laneT1;

    public int laneU, laneU0, laneU1;

    public int laneV, laneV0, laneV1;

    public int laneW, laneW0, laneW1;

    public int laneX, laneX0, laneX1;

    public int laneY, laneY0, laneY1;

    public int laneZ, laneZ0, laneZ1;

    /**
     * The word triples follow the lane triples letter for letter, wordA through wordZ, again as
     * bare, 0 and 1 fields.
     */
    public int wordA, wordA0, wordA1;

    public int wordB, wordB0, wordB1;

    public int wordC, wordC0, wordC1;

    public int wordD, wordD0, wordD1;

    public int wordE, wordE0, wordE1;

    public int wordF, wordF0, wordF1;

    public int wordG, wordG0, wordG1;

    public int wordH, wordH0, wordH1;

    public int wordI, wordI0, wordI1;

    public int wordJ, wordJ0, wordJ1;

    public int wordK, wordK0, wordK1;

    public int wordL, wordL0, wordL1;

    public int wordM, wordM0, wordM1;

    public int wordN, wordN0, wordN1;

    public int wordO, wordO0, wordO1;

    public int wordP, wordP0, wordP1;

    public int wordQ, wordQ0, wordQ1;

    public int wordR, wordR0, wordR1;

    public int wordS, wordS0, wordS1;

    public int wordT, wordT0, wordT1;

    public int wordU, wordU0, wordU1;

    public int wordV, wordV0, wordV1;

    public int wordW, wordW0, wordW1;

    public int wordX, wordX0, wordX1;

    public int wordY, wordY0, wordY1;

    public int wordZ, wordZ0, wordZ1;

    /**
     * From here down to laneWhile, each single field takes its name from a Java keyword; laneDo2
     * and laneIf2 carry a 2 suffix.
     */
    public int laneAbstract;

    public int laneBreak;

    public int laneCase;

    public int laneCatch;

    public int laneClass;

    public int laneConst;

    public int laneContinue;

    public int laneDefault;

    public int laneDo2;

    public int laneElse;

    public int laneExtends;

    public int laneFinal;

    public int laneFinally;

    public int laneFor;

    public int laneGoto;

    public int laneIf2;

    public int laneImplements;

    public int laneImport;

    public int laneInstanceof;

    public int laneInterface;

    public int laneNative;

    public int laneNew;

    public int lanePackage;

    public int lanePrivate;

    public int laneProtected;

    public int lanePublic;

    public int laneReturn;

    public int laneStatic;

    public int laneStrictfp;

    public int laneSuper;

    public int laneSwitch;

    public int laneSynchronized;

    public int laneThis;

    public int laneThrow;

    public int laneThrows;

    public int laneTransient;

    public int laneTry;

    public int laneVolatile;

    public int laneWhile;

    /*
     * The round classes name the state words each in their own way (lane1.., w0.., word0..); the
     * names they read beyond the ones above are declared here.
     */

    public int lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11,
            lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22,
            lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33,
            lane34, lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44,
            lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55,
            lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66,
            lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77,
            lane78, lane79, lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88,
            lane89, lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99,
            lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108,
            lane109, lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117,
            lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126,
            lane127, lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135,
            lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143, lane144,
            lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153,
            lane154, lane155, lane156, lane157, lane158, lane159, lane160, lane161, lane162,
            lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane170, lane171,
            lane172, lane173, lane174, lane175, lane176, lane177, lane178, lane179, lane180,
            lane181;

    /**
     * The w series has no gaps, w0 through w162, which makes 163 fields.
     */
    public int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18,
            w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35,
            w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52,
            w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69,
            w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86,
            w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103,
            w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117,
            w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131,
            w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145,
            w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159,
            w160, w161, w162;

    /**
     * The word series is not contiguous: word3, word5, word12 and word140 through word159 are not
     * declared, so a callback cannot use those names unless they are added here.
     */
    public int word0, word1, word2, word4, word6, word7, word8, word9, word10, word11, word13,
            word14, word15, word16, word17, word18, word19, word20, word21, word22, word23, word24,
            word25, word26, word27, word28, word29, word30, word31, word32, word33, word34, word35,
            word36, word37, word38, word39, word40, word41, word42, word43, word44, word45, word46,
            word47, word48, word49, word50, word51, word52, word53, word54, word55, word56, word57,
            word58, word59, word60, word61, word62, word63, word64, word65, word66, word67, word68,
            word69, word70, word71, word72, word73, word74, word75, word76, word77, word78, word79,
            word80, word81, word82, word83, word84, word85, word86, word87, word88, word89, word90,
            word91, word92, word93, word94, word95, word96, word97, word98, word99, word100,
            word101, word102, word103, word104, word105, word106, word107, word108, word109,
            word110, word111, word112, word113, word114, word115, word116, word117, word118,
            word119, word120, word121, word122, word123, word124, word125, word126, word127,
            word128, word129, word130, word131, word132, word133, word134, word135, word136,
            word137, word138, word139, word160, word161, word162, word163, word164, word165,
            word166, word167, word168, word169, word170, word171, word172, word173, word174,
            word175, word176, word177, word178, word179, word180, word181, word182, word183,
            word184, word185, word186, word187, word188, word189, word190, word191, word192,
            word193, word194, word195, word196, word197;

    /**
     * These two are separate fields from laneDo2 and laneIf2 above; writing one never changes the
     * other.
     */
    public int laneDo, laneIf;

    /**
     * KeccakRound's names for 34 of the keyword lanes above; which keyword lane each one stood for
     * was lost when that file was renamed, so they are fields of their own.
     */
    public int alpha, beta, gamma, delta, epsilon, zeta, eta, theta, iota, kappa, lambda, mu, nu, xi,
        omicron, pi, rho, sigma, tau, upsilon, phi, chi, psi, omega;

    /**
     * Ten more single fields, declared apart from the Greek-named group above.
     */
    public int aleph, beth, gimel, daleth, heth, teth, vav, yod, kaph, zayin;
    /**
     * Built by a field initializer, which runs during construction, so each callback receives this
     * before construction has finished and reads only zeros if it touches fields in its own
     * constructor. The array reference is final but its slots are not, and the initializer fixes
     * each index: BitsliceInit is at 0 and BitsliceFinal at 11.
     */
    public final ByteArrayCallback[] callbacks = {new BitsliceInit(this), new KeccakRound(this), new StatePermutation(this), new StateMixer(this), new BitslicedPermutation2(this), new StateRound(this), new BitsliceTransform(this), new StatePermutation2(this), new BitslicePermutation(this), new BitslicePermutation2(this), new BitslicedPermutation(this), new BitsliceFinal(this)};

}

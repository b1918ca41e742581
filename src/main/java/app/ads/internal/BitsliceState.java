package app.ads.internal;

/**
 * Shared mutable state. Every field is a public int starting at zero, and each callback in
 * callbacks holds a reference to this object.
 */
public final class BitsliceState{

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

    /**
     * Lanes T to Z have two fields each, not three, so code indexing by suffix must not assume a
     * third.
     */
    public int laneT, laneT0;

    public int laneU, laneU0;

    public int laneV, laneV0;

    public int laneW, laneW0;

    public int laneX, laneX0;

    public int laneY, laneY0;

    public int laneZ, laneZ0;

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
    /**
     * Each callback gets this object while it is still being constructed. Every int field is
     * already zero then, since none has an initializer. Array order fixes each callback's index,
     * so reordering changes which index reaches which callback.
     */
    public final ByteArrayCallback[] callbacks = {new BitsliceInit(this), new KeccakRound(this), new StatePermutation(this), new StateMixer(this), new BitslicedPermutation2(this), new StateRound(this), new BitsliceTransform(this), new StatePermutation2(this), new BitslicePermutation(this), new BitslicePermutation2(this), new BitslicedPermutation(this), new BitsliceFinal(this)};

}

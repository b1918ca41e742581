package app.ads.internal;

/** Constant read by the transform helpers before they build their futures. */
public final class FutureConstants {
    /**
     * This is a compile-time constant that callers inline, so changing it requires recompiling
     * them.
     */
    public static final int SIZE = 0;
}

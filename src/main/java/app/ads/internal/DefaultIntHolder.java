/*
 * Holds a single int constant, set to zero in a static initializer.
 */
package app.ads.internal;

public final class DefaultIntHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}

/*
 * Immutable pair of two ints, set once in the constructor.
 */
package app.ads.internal;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

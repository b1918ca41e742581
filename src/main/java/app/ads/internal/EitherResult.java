/*
 * Holds exactly one of two values; the constructor used sets that value and leaves the other null.
 */
package app.ads.internal;

public final class EitherResult {

    public final Left first;

    public final Right second;

    public EitherResult(Left first) {
        this.first = first;
        this.second = null;
    }

    public EitherResult(Right second) {
        this.first = null;
        this.second = second;
    }
}

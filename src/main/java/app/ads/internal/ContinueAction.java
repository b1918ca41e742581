/*
 * Consumer that forwards a stored pair of CacheKey values and an int mode to an EventListener's
 * onPositionDiscontinuity, in the order first, second, mode.
 */
package app.ads.internal;

public final class ContinueAction implements Consumer {
    public final int mode;
    public final CacheKey first;
    public final CacheKey second;

    public ContinueAction(int mode, CacheKey first, CacheKey second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((EventListener) obj).onPositionDiscontinuity(this.first, this.second, this.mode);
    }
}

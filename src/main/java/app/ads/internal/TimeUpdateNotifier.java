/*
 * Forwards readiness and position to the owner's listener, reading that listener again on every
 * call and doing nothing while it is null.
 */
package app.ads.internal;

/** Passes player time updates. */
public final class TimeUpdateNotifier {
    public final ForkedExoPlayerAdapter owner;

    public TimeUpdateNotifier(ForkedExoPlayerAdapter owner) {
        this.owner = owner;
    }

    public final void onTimeUpdate(boolean playerIsReady, long position) {
        PlayerCallback timeUpdateListener = this.owner.listener;
        if (timeUpdateListener != null) {
            timeUpdateListener.onUpdate(playerIsReady, position);
        }
    }
}

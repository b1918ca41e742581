package app.ads.internal;

/**
 * Run when the native ad's listeners are registered: starts the ad's OMID session (vendor "Google", counted as a
 * started session). The hand-off of the ad to the publisher's per-format listener is not here: those ad objects
 * are not in the tree.
 */
public final class AdStartTask implements Runnable {
    public final InternalNativeAd nativeAd;

    public AdStartTask(InternalNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        // Does only the session start, with the same vendor and flag on every run.
        this.nativeAd.startOmidSession("Google", true);
    }
}

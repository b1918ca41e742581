package app.ads.internal;

/**
 * Watches the ads rendered from one server transaction and marks each failure (with its code) on
 * the timing tracker.
 */
public final class RenderFailureListener implements AdFailureHandler {
    public final ConfigHolder transaction;
    public final UrlPrecacheQueue pinger;
    public final TimingTracker timing;

    public RenderFailureListener(ConfigHolder transaction, UrlPrecacheQueue pinger, TimingTracker timing) {
        this.transaction = transaction;
        this.pinger = pinger;
        this.timing = timing;
    }

    @Override
    public final void onAdFailed(AdResponseParcel error) {
        // Each code gets its own mark, e.g. code 3 marks "render_failed_3". A null error throws
        // before anything is marked.
        timing.mark("render_failed_" + error.code);
    }
}

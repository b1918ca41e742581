package app.ads.internal;

/**
 * Starts active view tracking for a bound ad view when the ad records its impression.
 */
public final class ImpressionListener implements AdImpressionListener {
    public final AdViewBinder binder;

    public ImpressionListener(AdViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onImpression() {
        // Reads binder.viewHolder only when the impression comes, so it must be set by then.
        this.binder.viewHolder.onImpression();
    }
}

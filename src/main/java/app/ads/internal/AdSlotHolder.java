package app.ads.internal;

/**
 * The slot of one loaded ad: the ad currently in it (null while empty). Guarded by its own monitor;
 * {@link CallbackHolder} fills and empties it as loads end. Not the ad view slot app.ads.view.AdSlotHolder.
 */
public final class AdSlotHolder {
    /**
     * Read and write this only while holding the holder's monitor. The field is not volatile, so
     * the monitor is what makes a change visible to other threads.
     */
    public AdListener2 currentAd;
}

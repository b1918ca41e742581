package app.ads.internal;

/**
 * Receives named string values sent by an ad.
 */
public interface ValueListener {
    /**
     * Called once for each named value the ad sends.
     */
    void onValue(String key, String value);
}

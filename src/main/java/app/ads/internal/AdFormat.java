package app.ads.internal;

/**
 * Full-screen ad formats that are loaded ahead through a request queue.
 */
public enum AdFormat {
    /**
     * The names are mixed case, and name() returns them exactly as written, so renaming changes
     * them.
     */
    Rewarded,
    Interstitial,
    AppOpen
}

package app.ads2;

/** The ad formats, by the names sent with a request; UNKNOWN when a request names none. */
public enum AdFormat {
    /**
     * Constant names are the names sent with a request, so renaming one changes what is sent.
     */
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD,
    UNKNOWN
}

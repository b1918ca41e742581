package app.ads2;

/** The options for the video of an ad view's ads (the ad view keeps them; the stand-in ad service plays no video). */
public final class VideoOptions {
    /** The three video flags the ad view's ads are requested with (AdOptionsParcelable carries them; off by default). */
    public boolean enableFlagOne;
    /**
     * These are plain public fields with no validation. A change shows wherever this object is
     * shared.
     */
    public boolean enableFlagTwo;
    public boolean enableFlagThree;
}

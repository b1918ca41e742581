/*
 * Set of final request options copied from a mutable builder; the constructor reads each builder
 * field once, so later builder changes do not reach an existing configuration.
 */
package app.ads.view;

import app.ads2.VideoOptions;

@Deprecated
public final class RequestConfiguration {

    public final boolean customMuted;

    public final int maxAdContentRating;

    public final int childDirectedMode;

    public final boolean testMode;

    public final int adBreakMode;

    public final VideoOptions videoOptions;

    public final boolean customSkipEnabled;

    public RequestConfiguration(RequestConfigurationBuilder builder) {
        this.customMuted = builder.customMuted;
        this.maxAdContentRating = builder.maxAdContentRating;
        this.childDirectedMode = builder.childDirectedMode;
        this.testMode = builder.testMode;
        this.adBreakMode = builder.adBreakMode;
        this.videoOptions = builder.videoOptions;
        this.customSkipEnabled = builder.customSkipEnabled;
    }

    /**
     * Builder fields start at false, -1 for maxAdContentRating, 0 for childDirectedMode, 1 for
     * adBreakMode and null for videoOptions, and are set directly before passing the builder to
     * the constructor.
     */
    public static final class RequestConfigurationBuilder {

        public boolean customMuted = false;

        public int maxAdContentRating = -1;

        public int childDirectedMode = 0;

        public boolean testMode = false;

        public int adBreakMode = 1;

        public VideoOptions videoOptions;

        public boolean customSkipEnabled = false;
    }
}

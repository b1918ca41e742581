package app.ads.internal;

/**
 * Flags of the ad request queue and the web view bridge, read through the globals' flag store.
 */
public final class AdConfig {
    /** The request this config is for (NativeVideoRenderTask reads its extra); null unless set. */
    public AdConfigRequest request;

    /**
     * Off unless the flag store holds true for this key.
     */
    public static final FlagConfig<Boolean> requestQueueFlag = FlagConfig.booleanFlag(1, "gads:request_queue_flag", false);
    /** Keeps the ad web view's text at 100% whatever the system font scale. */
    public static final FlagConfig<Boolean> textZoomFlag = FlagConfig.booleanFlag(1, "gads:text_zoom_flag", false);
    /** Registers the fallback listener of a provider pair instead of the primary one. */
    public static final FlagConfig<Boolean> useFallback = FlagConfig.booleanFlag(1, "gads:use_fallback", false);
    /**
     * Off unless the flag store holds true for this key.
     */
    public static final FlagConfig<Boolean> primaryBridgeEnabled = FlagConfig.booleanFlag(1, "gads:primary_bridge_enabled", false);
    /** Collects the view metrics of a shown ad (off). */
    public static final FlagConfig<Boolean> viewMetricsFlag = FlagConfig.booleanFlag(1, "gads:view_metrics_flag", false);
}

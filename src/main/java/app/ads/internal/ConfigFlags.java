package app.ads.internal;

/**
 * Flags of adapter-load reporting, read through the globals' flag store.
 */
public final class ConfigFlags {
    /**
     * Whether adapter load responses are reported. It is off by default, so only the flag store
     * can turn it on. The key strings must stay as they are, because values are looked up by them.
     */
    public static final FlagConfig<Boolean> sinkReportingEnabled = FlagConfig.booleanFlag(1, "gads:adapter_response_reporting_enabled", false);

    /** Whether a native ad's media content reports its aspect ratio. */
    public static final FlagConfig<Boolean> mediaAspectRatioEnabled = FlagConfig.booleanFlag(1, "gads:media_content_aspect_ratio_enabled", true);

    /** Whether a native ad's media content hands out its video controller. */
    public static final FlagConfig<Boolean> mediaVideoControllerEnabled = FlagConfig.booleanFlag(1, "gads:media_content_video_controller_enabled", true);

    /** Address of the native ads' JS engine page (none: the engine is not loaded). */
    public static final FlagConfig<String> engineFlag = FlagConfig.stringFlag(1, "gads:native:engine_url", "");

    /** Whether an overlay whose ad web view was detached gets a new web view (off: the detached one is shown). */
    public static final FlagConfig<Boolean> overlayWebViewEnabled = FlagConfig.booleanFlag(1, "gads:overlay:new_web_view_enabled", false);
}

package app.ads.internal;

public final class AdFlags {
    /**
     * Both flags default to false, so the feature stays off unless the settings turn it on.
     */
    public static final Flag<Boolean> adshieldInstrumentation;
    public static final Flag<Boolean> adKeyEnabled;
    /** Rewarded ad presenter flags, read through the globals' flag store; off by default. */
    public static final FlagConfig<Boolean> DESTROY_WEBVIEW_ASYNC = FlagConfig.booleanFlag(1, "gads:destroy_webview_async", false);
    public static final FlagConfig<Boolean> BLOCK_BACKGROUND_SHOW = FlagConfig.booleanFlag(1, "gads:block_background_show", false);
    public static final FlagConfig<Boolean> REPORT_BACKGROUND_SHOW = FlagConfig.booleanFlag(1, "gads:report_background_show", false);
    /** PayloadCipher encrypts with its own chunked cipher instead of the Tink keyset (off). */
    public static final FlagConfig<Boolean> USE_LEGACY_CIPHER = FlagConfig.booleanFlag(1, "gads:use_legacy_cipher", false);
    /** Whether the SDK's events go to the alternate event logger rather than the primary one; off by default. */
    public static final Flag<Boolean> useAlternateLogger = Flag.ofBoolean("gads:alternate_event_logger:enabled", false);
    /** The tag the SDK's tracker sessions are opened with; empty by default. */
    public static final Flag<String> sessionTag = Flag.ofString("gads:tracker_session:tag", "");
    /** Whether the time each signal source takes is logged; off by default. */
    public static final Flag<Boolean> signalTimingEnabled = Flag.ofBoolean("gads:signal_timing:enabled", false);
    /** Leaves the network type out of the signals (off). */
    public static final Flag<Boolean> DISABLE_NETWORK_TYPE = Flag.ofBoolean("gads:network_type:disabled", false);
    /** Picks the extractor through the extractor selector (off). */
    public static final FlagConfig<Boolean> EXTRACTOR_SELECTOR_FLAG = FlagConfig.booleanFlag(1, "gads:video:extractor_selector", false);
    /** Plays ad videos through the gcache (off). */
    public static final FlagConfig<Boolean> GCACHE_ENABLED = FlagConfig.booleanFlag(1, "gads:video:gcache_enabled", false);
    /** Logs gcache events (off). */
    public static final FlagConfig<Boolean> GCACHE_LOGGING = FlagConfig.booleanFlag(1, "gads:video:gcache_logging", false);
    /** Least time between two JS flag refreshes, in milliseconds (0: refresh whenever asked). */
    public static final Flag<Long> jsFlagsRefreshInterval = Flag.ofLong("gads:js_flags:refresh_interval_ms", 0L);

    /** Drops the "oda" scheme's URLs from the web client's pings (SettingsProviderFactory's SchemeFilteredWebClient); off by default. */
    public static final Flag<Boolean> SCHEME_FILTER = Flag.ofBoolean("gads:scheme_filter:enabled", false);

    static {
        adKeyEnabled = Flag.ofBoolean("gads:ad_key_enabled", false);
        adshieldInstrumentation =
                Flag.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    }
}

/*
 * Holds the SDK's flags as static FlagConfig constants, each built by a typed factory (stringFlag,
 * booleanFlag, intFlag, longFlag or floatFlag) from the same leading argument 1, a key and a
 * default. Loading the class creates every constant, and code elsewhere reads their values through
 * the store that init and initialize set up in AdGlobals2. Every string default is the empty
 * string except CONTENT_INFO_PREFS. Its default of [] stays a valid, empty JSON array for code
 * that parses it. Fields run roughly alphabetically by name, with the three video flags last under
 * the gads:video: key prefix.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Registry of the SDK's flags, each read through the globals' flag store. Defaults are neutral
 * (off, zero, empty) until the store holds a value.
 */
public final class AdConfig4 {
    /**
     * Each key here begins with gads:, and no two fields share a key. A new constant needs a key
     * that no other field uses.
     */
    public static final FlagConfig<String> adapterList = FlagConfig.stringFlag(1, "gads:adapter_list", "");
    public static final FlagConfig<Boolean> adapterResponsesFlag = FlagConfig.booleanFlag(1, "gads:adapter_responses_flag", false);
    /**
     * adClickEnabled and clickFlag further down have different keys (ad_click_enabled and
     * click_flag), so they are set separately even though both names mention clicks.
     */
    public static final FlagConfig<Boolean> adClickEnabled = FlagConfig.booleanFlag(1, "gads:ad_click_enabled", false);
    /**
     * Field names mix upper-case and camel-case styles. The style carries no meaning, because
     * every constant is a public static final field built the same way.
     */
    public static final FlagConfig<Boolean> ALLOW_EARLY_CALLBACK = FlagConfig.booleanFlag(1, "gads:allow_early_callback", false);
    public static final FlagConfig<Boolean> appOpenAlwaysEnabled = FlagConfig.booleanFlag(1, "gads:app_open_always_enabled", false);
    /**
     * App-open, interstitial and rewarded each have a first, second and third int flag, paired
     * with a string flag of the same ordinal. Keep the three formats' sets parallel when one of
     * them is added to or renamed.
     */
    public static final FlagConfig<Integer> appOpenFirstIntFlag = FlagConfig.intFlag(1, "gads:app_open_first_int_flag", 0);
    public static final FlagConfig<String> appOpenFirstStringFlag = FlagConfig.stringFlag(1, "gads:app_open_first_string_flag", "");
    /**
     * This loader version and gads:app_open_version below are separate int keys, both defaulting
     * to 0. Setting one leaves the other at its own value.
     */
    public static final FlagConfig<Integer> appOpenLoaderVersion = FlagConfig.intFlag(1, "gads:app_open_loader_version", 0);
    public static final FlagConfig<Integer> appOpenSecondIntFlag = FlagConfig.intFlag(1, "gads:app_open_second_int_flag", 0);
    public static final FlagConfig<String> appOpenSecondStringFlag = FlagConfig.stringFlag(1, "gads:app_open_second_string_flag", "");
    public static final FlagConfig<Integer> appOpenThirdIntFlag = FlagConfig.intFlag(1, "gads:app_open_third_int_flag", 0);
    public static final FlagConfig<String> appOpenThirdStringFlag = FlagConfig.stringFlag(1, "gads:app_open_third_string_flag", "");
    public static final FlagConfig<Integer> appOpenVersion = FlagConfig.intFlag(1, "gads:app_open_version", 0);
    public static final FlagConfig<Boolean> appSwitchedEnabled = FlagConfig.booleanFlag(1, "gads:app_switched_enabled", false);
    public static final FlagConfig<Boolean> assetTrackingEnabled = FlagConfig.booleanFlag(1, "gads:asset_tracking_enabled", false);
    /**
     * String flags such as this one default to the empty string. Code that uses the value as a
     * URL, pattern or key has to treat empty as "not configured" before using it.
     */
    public static final FlagConfig<String> assetUrlFlag = FlagConfig.stringFlag(1, "gads:asset_url_flag", "");
    public static final FlagConfig<Boolean> attachResponseInfo = FlagConfig.booleanFlag(1, "gads:attach_response_info", false);
    public static final FlagConfig<Boolean> awaitBeforeSignals = FlagConfig.booleanFlag(1, "gads:await_before_signals", false);
    /**
     * backgroundFlag, backgroundInit and backgroundInterstitialFlag are three independent boolean
     * keys. Turning one on leaves the other two at false.
     */
    public static final FlagConfig<Boolean> backgroundFlag = FlagConfig.booleanFlag(1, "gads:background_flag", false);
    public static final FlagConfig<Boolean> backgroundInit = FlagConfig.booleanFlag(1, "gads:background_init", false);
    public static final FlagConfig<Boolean> backgroundInterstitialFlag = FlagConfig.booleanFlag(1, "gads:background_interstitial_flag", false);
    /**
     * These four cache switches (cache_enabled, cache_on_redirect, cache_redirect_enabled and
     * cached_ad_responses) are independent keys. Nothing in this class makes one imply another.
     */
    public static final FlagConfig<Boolean> CACHE_ENABLED = FlagConfig.booleanFlag(1, "gads:cache_enabled", false);
    public static final FlagConfig<Boolean> CACHE_ON_REDIRECT = FlagConfig.booleanFlag(1, "gads:cache_on_redirect", false);
    public static final FlagConfig<Boolean> CACHE_REDIRECT_ENABLED = FlagConfig.booleanFlag(1, "gads:cache_redirect_enabled", false);
    public static final FlagConfig<Boolean> CACHED_AD_RESPONSES = FlagConfig.booleanFlag(1, "gads:cached_ad_responses", false);
    public static final FlagConfig<String> cacheKeyFlag = FlagConfig.stringFlag(1, "gads:cache_key_flag", "");
    public static final FlagConfig<Boolean> cacheServiceEnabled = FlagConfig.booleanFlag(1, "gads:cache_service_enabled", false);
    /**
     * CALLBACK_ENABLED and callbackFlag on the next line have different keys (callback_enabled and
     * callback_flag) despite their similar names. Change the one the reading code actually uses.
     */
    public static final FlagConfig<Boolean> CALLBACK_ENABLED = FlagConfig.booleanFlag(1, "gads:callback_enabled", false);
    public static final FlagConfig<Boolean> callbackFlag = FlagConfig.booleanFlag(1, "gads:callback_flag", false);
    public static final FlagConfig<Boolean> clickFlag = FlagConfig.booleanFlag(1, "gads:click_flag", false);
    public static final FlagConfig<String> clickUrlPattern = FlagConfig.stringFlag(1, "gads:click_url_pattern", "");
    public static final FlagConfig<Boolean> configValueSetEnabled = FlagConfig.booleanFlag(1, "gads:config_value_set_enabled", false);
    public static final FlagConfig<Boolean> containsCheckFlag = FlagConfig.booleanFlag(1, "gads:contains_check_flag", false);
    public static final FlagConfig<Boolean> CONTENT_INFO_ENABLED = FlagConfig.booleanFlag(1, "gads:content_info_enabled", false);
    /** Shared-preference entries the content_info signal reads: a JSON array of {"bk": bundle key, "sk": preference path, "type"}. */
    public static final FlagConfig<String> CONTENT_INFO_PREFS = FlagConfig.stringFlag(1, "gads:content_info_prefs", "[]");
    public static final FlagConfig<Boolean> CONTEXT_LOOKUP_ENABLED = FlagConfig.booleanFlag(1, "gads:context_lookup_enabled", false);
    public static final FlagConfig<Integer> countFlag = FlagConfig.intFlag(1, "gads:count_flag", 0);
    public static final FlagConfig<Boolean> DEBUG_SIGNALS_ENABLED = FlagConfig.booleanFlag(1, "gads:debug_signals_enabled", false);
    public static final FlagConfig<Integer> destroyDelayFlag = FlagConfig.intFlag(1, "gads:destroy_delay_flag", 0);
    /**
     * enabledFlag and enableFlag differ by one letter and use different keys (gads:enabled_flag
     * and gads:enable_flag). Pick the right constant, because each holds its own value.
     */
    public static final FlagConfig<Boolean> enabledFlag = FlagConfig.booleanFlag(1, "gads:enabled_flag", false);
    public static final FlagConfig<Boolean> enableFlag = FlagConfig.booleanFlag(1, "gads:enable_flag", false);
    public static final FlagConfig<Integer> eventQueueSize = FlagConfig.intFlag(1, "gads:event_queue_size", 0);
    public static final FlagConfig<Boolean> fallbackJar = FlagConfig.booleanFlag(1, "gads:fallback_jar", false);
    public static final FlagConfig<Boolean> FEATURE_FLAG = FlagConfig.booleanFlag(1, "gads:feature_flag", false);
    public static final FlagConfig<String> flag = FlagConfig.stringFlag(1, "gads:flag", "");
    /**
     * FLAG_DISABLE_RENDER_TIMEOUT and RENDER_TIMEOUT_SECONDS are separate keys, and this class
     * does not tie them together. The switch and the seconds value are stored and read
     * independently.
     */
    public static final FlagConfig<Boolean> FLAG_DISABLE_RENDER_TIMEOUT = FlagConfig.booleanFlag(1, "gads:flag_disable_render_timeout", false);
    public static final FlagConfig<Boolean> FRAME_METADATA_ENABLED = FlagConfig.booleanFlag(1, "gads:frame_metadata_enabled", false);
    public static final FlagConfig<Boolean> gcacheAsyncLookupEnabled = FlagConfig.booleanFlag(1, "gads:gcache_async_lookup_enabled", false);
    /**
     * Both gcache lookup timeouts are FlagConfig<Long> with defaults written as long literals to
     * match that type. Readers unbox them to long, not int.
     */
    public static final FlagConfig<Long> gcacheExtendedLookupTimeoutMs = FlagConfig.longFlag(1, "gads:gcache_extended_lookup_timeout_ms", 0L);
    public static final FlagConfig<Long> gcacheLookupTimeoutMs = FlagConfig.longFlag(1, "gads:gcache_lookup_timeout_ms", 0L);
    /**
     * gcacheRequireFresh and gcacheRequireStale are separate keys, both false by default. Nothing
     * here stops both from being true at once.
     */
    public static final FlagConfig<Boolean> gcacheRequireFresh = FlagConfig.booleanFlag(1, "gads:gcache_require_fresh", false);
    public static final FlagConfig<Boolean> gcacheRequireStale = FlagConfig.booleanFlag(1, "gads:gcache_require_stale", false);
    public static final FlagConfig<Boolean> gcacheStreamingEnabled = FlagConfig.booleanFlag(1, "gads:gcache_streaming_enabled", false);
    public static final FlagConfig<Boolean> GET_AD_INFO_ENABLED = FlagConfig.booleanFlag(1, "gads:get_ad_info_enabled", false);
    public static final FlagConfig<Boolean> ID_START_ENABLED = FlagConfig.booleanFlag(1, "gads:id_start_enabled", false);
    /**
     * This placeholder string and the useIdPlaceholder switch further down are two keys. The
     * string defaults to empty and the switch defaults to false.
     */
    public static final FlagConfig<String> idPlaceholder = FlagConfig.stringFlag(1, "gads:id_placeholder", "");
    public static final FlagConfig<Boolean> ignoreTestMode = FlagConfig.booleanFlag(1, "gads:ignore_test_mode", false);
    public static final FlagConfig<Boolean> IMMERSIVE_MODE_DEFAULT = FlagConfig.booleanFlag(1, "gads:immersive_mode_default", false);
    public static final FlagConfig<Boolean> impressionOnVisible = FlagConfig.booleanFlag(1, "gads:impression_on_visible", false);
    public static final FlagConfig<String> impressionUrlPattern = FlagConfig.stringFlag(1, "gads:impression_url_pattern", "");
    public static final FlagConfig<Boolean> initFinishedFlag = FlagConfig.booleanFlag(1, "gads:init_finished_flag", false);
    public static final FlagConfig<Boolean> interscrollerFlag = FlagConfig.booleanFlag(1, "gads:interscroller_flag", false);
    public static final FlagConfig<Integer> interstitialFirstIntFlag = FlagConfig.intFlag(1, "gads:interstitial_first_int_flag", 0);
    public static final FlagConfig<String> interstitialFirstStringFlag = FlagConfig.stringFlag(1, "gads:interstitial_first_string_flag", "");
    public static final FlagConfig<Integer> interstitialSecondIntFlag = FlagConfig.intFlag(1, "gads:interstitial_second_int_flag", 0);
    public static final FlagConfig<String> interstitialSecondStringFlag = FlagConfig.stringFlag(1, "gads:interstitial_second_string_flag", "");
    public static final FlagConfig<Integer> interstitialThirdIntFlag = FlagConfig.intFlag(1, "gads:interstitial_third_int_flag", 0);
    public static final FlagConfig<String> interstitialThirdStringFlag = FlagConfig.stringFlag(1, "gads:interstitial_third_string_flag", "");
    public static final FlagConfig<String> jsPrefixFlag = FlagConfig.stringFlag(1, "gads:js_prefix_flag", "");
    public static final FlagConfig<String> KEYSET_FLAG = FlagConfig.stringFlag(1, "gads:keyset_flag", "");
    public static final FlagConfig<Boolean> layoutFlag = FlagConfig.booleanFlag(1, "gads:layout_flag", false);
    /**
     * LOCKED_TIMEOUT_MS and UNLOCKED_TIMEOUT_MS are a pair of long flags, both 0L by default. The
     * alphabetical ordering places them far apart.
     */
    public static final FlagConfig<Long> LOCKED_TIMEOUT_MS = FlagConfig.longFlag(1, "gads:locked_timeout_ms", 0L);
    public static final FlagConfig<Long> MAX_IDLE_MS = FlagConfig.longFlag(1, "gads:max_idle_ms", 0L);
    public static final FlagConfig<Boolean> measuredSizeFlag = FlagConfig.booleanFlag(1, "gads:measured_size_flag", false);
    public static final FlagConfig<Boolean> measurementEnabled = FlagConfig.booleanFlag(1, "gads:measurement_enabled", false);
    public static final FlagConfig<Boolean> MEDIA_FLAG = FlagConfig.booleanFlag(1, "gads:media_flag", false);
    public static final FlagConfig<Boolean> mediationIdFlag = FlagConfig.booleanFlag(1, "gads:mediation_id_flag", false);
    public static final FlagConfig<Integer> mediationNoFillMode = FlagConfig.intFlag(1, "gads:mediation_no_fill_mode", 0);
    public static final FlagConfig<Integer> MIN_VERSION_FLAG = FlagConfig.intFlag(1, "gads:min_version_flag", 0);
    public static final FlagConfig<Integer> minVisibleArea = FlagConfig.intFlag(1, "gads:min_visible_area", 0);
    public static final FlagConfig<Boolean> multiWindowFlag = FlagConfig.booleanFlag(1, "gads:multi_window_flag", false);
    public static final FlagConfig<Boolean> multiWindowSizeFlag = FlagConfig.booleanFlag(1, "gads:multi_window_size_flag", false);
    public static final FlagConfig<Boolean> NATIVE_LOAD_FLAG = FlagConfig.booleanFlag(1, "gads:native_load_flag", false);
    public static final FlagConfig<Boolean> nativeSignals = FlagConfig.booleanFlag(1, "gads:native_signals", false);
    public static final FlagConfig<Boolean> noFillFlag = FlagConfig.booleanFlag(1, "gads:no_fill_flag", false);
    /**
     * notifySdkLoaded, notifyVideoClick and notifyViewOnSignals are three unrelated boolean keys
     * that share only a name prefix.
     */
    public static final FlagConfig<Boolean> notifySdkLoaded = FlagConfig.booleanFlag(1, "gads:notify_sdk_loaded", false);
    public static final FlagConfig<Boolean> notifyVideoClick = FlagConfig.booleanFlag(1, "gads:notify_video_click", false);
    public static final FlagConfig<Boolean> notifyViewOnSignals = FlagConfig.booleanFlag(1, "gads:notify_view_on_signals", false);
    /**
     * npaEnabled and npaOverride are separate boolean keys, both false by default. Neither
     * constant refers to the other.
     */
    public static final FlagConfig<Boolean> npaEnabled = FlagConfig.booleanFlag(1, "gads:npa_enabled", false);
    public static final FlagConfig<Boolean> npaOverride = FlagConfig.booleanFlag(1, "gads:npa_override", false);
    public static final FlagConfig<Boolean> omidTypedSession = FlagConfig.booleanFlag(1, "gads:omid_typed_session", false);
    public static final FlagConfig<Boolean> overlayBlockFlag = FlagConfig.booleanFlag(1, "gads:overlay_block_flag", false);
    public static final FlagConfig<Integer> passThroughErrorThreshold = FlagConfig.intFlag(1, "gads:pass_through_error_threshold", 0);
    public static final FlagConfig<Boolean> pluginSignalsMode = FlagConfig.booleanFlag(1, "gads:plugin_signals_mode", false);
    public static final FlagConfig<Boolean> POLICY_FLAG = FlagConfig.booleanFlag(1, "gads:policy_flag", false);
    public static final FlagConfig<Boolean> policyWarningFlag = FlagConfig.booleanFlag(1, "gads:policy_warning_flag", false);
    public static final FlagConfig<Boolean> POST_INIT_ENABLED = FlagConfig.booleanFlag(1, "gads:post_init_enabled", false);
    public static final FlagConfig<Boolean> postToMainThread = FlagConfig.booleanFlag(1, "gads:post_to_main_thread", false);
    public static final FlagConfig<Boolean> probeEnabled = FlagConfig.booleanFlag(1, "gads:probe_enabled", false);
    /**
     * QUERY_CACHE_CAPACITY is an int flag, while its partner QUERY_CACHE_EXPIRY is a long flag.
     * Read each through its own declared type.
     */
    public static final FlagConfig<Integer> QUERY_CACHE_CAPACITY = FlagConfig.intFlag(1, "gads:query_cache_capacity", 0);
    public static final FlagConfig<Long> QUERY_CACHE_EXPIRY = FlagConfig.longFlag(1, "gads:query_cache_expiry", 0L);
    public static final FlagConfig<Long> REFRESH_DELAY = FlagConfig.longFlag(1, "gads:refresh_delay", 0L);
    public static final FlagConfig<Boolean> REFRESH_FLAG = FlagConfig.booleanFlag(1, "gads:refresh_flag", false);
    /**
     * Timeouts whose names give seconds (this one and SIGNALS_TIMEOUT_SECONDS) are int flags.
     * Those whose names give milliseconds are long flags. Convert units with that split in mind.
     */
    public static final FlagConfig<Integer> RENDER_TIMEOUT_SECONDS = FlagConfig.intFlag(1, "gads:render_timeout_seconds", 0);
    public static final FlagConfig<Boolean> renderConfigFlag = FlagConfig.booleanFlag(1, "gads:render_config_flag", false);
    public static final FlagConfig<Boolean> renderLoopFlag = FlagConfig.booleanFlag(1, "gads:render_loop_flag", false);
    public static final FlagConfig<Boolean> REPORT_AD_STRING_FAILURES = FlagConfig.booleanFlag(1, "gads:report_ad_string_failures", false);
    public static final FlagConfig<Boolean> reportInterstitialEvents = FlagConfig.booleanFlag(1, "gads:report_interstitial_events", false);
    /**
     * requestTimeoutMs is one of the millisecond-named long flags. Its 0L default is what readers
     * get when nothing is stored.
     */
    public static final FlagConfig<Long> requestTimeoutMs = FlagConfig.longFlag(1, "gads:request_timeout_ms", 0L);
    public static final FlagConfig<Boolean> resetOnPrepare = FlagConfig.booleanFlag(1, "gads:reset_on_prepare", false);
    public static final FlagConfig<Boolean> RESPONSE_LISTENER_ENABLED = FlagConfig.booleanFlag(1, "gads:response_listener_enabled", false);
    public static final FlagConfig<Integer> rewardedFirstIntFlag = FlagConfig.intFlag(1, "gads:rewarded_first_int_flag", 0);
    public static final FlagConfig<String> rewardedFirstStringFlag = FlagConfig.stringFlag(1, "gads:rewarded_first_string_flag", "");
    public static final FlagConfig<Boolean> rewardedPreloadCheckSettings = FlagConfig.booleanFlag(1, "gads:rewarded_preload_check_settings", false);
    public static final FlagConfig<Integer> rewardedPreloadSize = FlagConfig.intFlag(1, "gads:rewarded_preload_size", 0);
    public static final FlagConfig<Integer> rewardedSecondIntFlag = FlagConfig.intFlag(1, "gads:rewarded_second_int_flag", 0);
    public static final FlagConfig<String> rewardedSecondStringFlag = FlagConfig.stringFlag(1, "gads:rewarded_second_string_flag", "");
    public static final FlagConfig<Integer> rewardedThirdIntFlag = FlagConfig.intFlag(1, "gads:rewarded_third_int_flag", 0);
    public static final FlagConfig<String> rewardedThirdStringFlag = FlagConfig.stringFlag(1, "gads:rewarded_third_string_flag", "");
    public static final FlagConfig<Boolean> scarFlag = FlagConfig.booleanFlag(1, "gads:scar_flag", false);
    public static final FlagConfig<Boolean> screenStateEnabledFlag = FlagConfig.booleanFlag(1, "gads:screen_state_enabled_flag", false);
    public static final FlagConfig<Boolean> SDK_LOADED_EVENT_FLAG = FlagConfig.booleanFlag(1, "gads:sdk_loaded_event_flag", false);
    public static final FlagConfig<Boolean> showWhenVisibleFlag = FlagConfig.booleanFlag(1, "gads:show_when_visible_flag", false);
    public static final FlagConfig<Integer> SIGNALS_TIMEOUT_SECONDS = FlagConfig.intFlag(1, "gads:signals_timeout_seconds", 0);
    public static final FlagConfig<Boolean> signalsEnabled = FlagConfig.booleanFlag(1, "gads:signals_enabled", false);
    public static final FlagConfig<Boolean> signalsReady = FlagConfig.booleanFlag(1, "gads:signals_ready", false);
    public static final FlagConfig<Boolean> skipConversionIds = FlagConfig.booleanFlag(1, "gads:skip_conversion_ids", false);
    /**
     * STATE_TIMEOUT is a long flag whose name states no unit. Check the reading code before
     * assuming milliseconds.
     */
    public static final FlagConfig<Long> STATE_TIMEOUT = FlagConfig.longFlag(1, "gads:state_timeout", 0L);
    public static final FlagConfig<Boolean> stopFlag = FlagConfig.booleanFlag(1, "gads:stop_flag", false);
    public static final FlagConfig<Boolean> TASK_QUEUE_ENABLED = FlagConfig.booleanFlag(1, "gads:task_queue_enabled", false);
    /**
     * thresholdFlag is the only float flag, so it is the only use of floatFlag in the class. The f
     * suffix keeps its default a float literal.
     */
    public static final FlagConfig<Float> thresholdFlag = FlagConfig.floatFlag(1, "gads:threshold_flag", 0.0f);
    /**
     * TIMEOUT_FLAG (long, key gads:timeout_ms_flag) and timeoutFlag on the next line (int, key
     * gads:timeout_flag) differ only in the letter case of the field name. They are separate keys
     * of different types.
     */
    public static final FlagConfig<Long> TIMEOUT_FLAG = FlagConfig.longFlag(1, "gads:timeout_ms_flag", 0L);
    public static final FlagConfig<Integer> timeoutFlag = FlagConfig.intFlag(1, "gads:timeout_flag", 0);
    public static final FlagConfig<Boolean> TRACK_FLAG = FlagConfig.booleanFlag(1, "gads:track_flag", false);
    public static final FlagConfig<Boolean> trackerViewEnabled = FlagConfig.booleanFlag(1, "gads:tracker_view_enabled", false);
    public static final FlagConfig<Long> UNLOCKED_TIMEOUT_MS = FlagConfig.longFlag(1, "gads:unlocked_timeout_ms", 0L);
    public static final FlagConfig<Boolean> USE_EVENT_LOGGER = FlagConfig.booleanFlag(1, "gads:use_event_logger", false);
    public static final FlagConfig<Boolean> USE_FALLBACK_FLAG = FlagConfig.booleanFlag(1, "gads:use_fallback_flag", false);
    /**
     * The use-prefixed switches from here on are independent booleans, each read under its own
     * key.
     */
    public static final FlagConfig<Boolean> useAlternateSource = FlagConfig.booleanFlag(1, "gads:use_alternate_source", false);
    public static final FlagConfig<Boolean> useBackgroundExecutor = FlagConfig.booleanFlag(1, "gads:use_background_executor", false);
    public static final FlagConfig<Boolean> useByteBufferSource = FlagConfig.booleanFlag(1, "gads:use_byte_buffer_source", false);
    public static final FlagConfig<Boolean> useCacheProbe = FlagConfig.booleanFlag(1, "gads:use_cache_probe", false);
    public static final FlagConfig<Boolean> useFileCache = FlagConfig.booleanFlag(1, "gads:use_file_cache", false);
    public static final FlagConfig<Boolean> useIdPlaceholder = FlagConfig.booleanFlag(1, "gads:use_id_placeholder", false);
    public static final FlagConfig<Boolean> useLightweightExecutor = FlagConfig.booleanFlag(1, "gads:use_lightweight_executor", false);
    public static final FlagConfig<Boolean> useUnknownFormat = FlagConfig.booleanFlag(1, "gads:use_unknown_format", false);
    public static final FlagConfig<Boolean> VERIFY_REQUEST_IDS = FlagConfig.booleanFlag(1, "gads:verify_request_ids", false);
    public static final FlagConfig<Boolean> visibleAreaCheck = FlagConfig.booleanFlag(1, "gads:visible_area_check", false);
    public static final FlagConfig<Boolean> WINDOW_FEATURE_FLAG = FlagConfig.booleanFlag(1, "gads:window_feature_flag", false);
    /**
     * windowFlag is an int flag, distinct from the boolean WINDOW_FEATURE_FLAG above. The same
     * split holds for yThreshold and the float thresholdFlag.
     */
    public static final FlagConfig<Integer> windowFlag = FlagConfig.intFlag(1, "gads:window_flag", 0);
    public static final FlagConfig<Integer> yThreshold = FlagConfig.intFlag(1, "gads:y_threshold", 0);
    /** Forces the player's data-source listener on (with reportPlayerStats) (off). */
    public static final FlagConfig<Boolean> sourceOverride = FlagConfig.booleanFlag(1, "gads:video:source_override", false);
    /** Sends player metadata and gcache statistics events (off). */
    public static final FlagConfig<Boolean> reportPlayerStats = FlagConfig.booleanFlag(1, "gads:video:report_player_stats", false);
    /** Plays with the extended extractor set (off). */
    public static final FlagConfig<Boolean> useExtendedExtractors = FlagConfig.booleanFlag(1, "gads:video:use_extended_extractors", false);

    /** Sets up the flag store from the app's context; later calls do nothing. */
    public static void init(Context context) {
        // Calling this static method loads AdConfig4 first, so every constant above is already
        // built by its factory before the Context reaches AdGlobals2.valueStore.
        AdGlobals2.valueStore.initialize(context);
    }

    /** Same as {@link #init(Context)}. */
    public static void initialize(Context context) {
        // Only one of init or initialize needs to be called, because this method simply forwards
        // to init.
        init(context);
    }
}

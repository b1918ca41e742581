/*
 * Declares one string flag per feature area, each keyed "gad:<area>:experiment_id" and defaulting
 * to the empty string, so reading a flag yields empty unless a value is set.
 */
package app.ads.internal;

/**
 * Experiment ids of the SDK's feature areas, one string flag each (empty: no experiment running).
 */
public final class ExperimentFlags {
    /**
     * The class holds only static flags, so it is never instantiated.
     */
    private ExperimentFlags() {
    }

    /**
     * Keys and defaults are fixed when the class loads, since each flag is a static final field.
     */
    public static final Flag<String> AD_POOL_EXPERIMENT_ID = Flag.ofString("gad:ad_pool:experiment_id", "");
    public static final Flag<String> APP_OPEN_EXPERIMENT_ID = Flag.ofString("gad:app_open:experiment_id", "");
    public static final Flag<String> BANNER_EXPERIMENT_ID = Flag.ofString("gad:banner:experiment_id", "");
    public static final Flag<String> INTERSTITIAL_EXPERIMENT_ID = Flag.ofString("gad:interstitial:experiment_id", "");
    public static final Flag<String> MEDIATION_EXPERIMENT_ID = Flag.ofString("gad:mediation:experiment_id", "");
    public static final Flag<String> NATIVE_EXPERIMENT_ID = Flag.ofString("gad:native:experiment_id", "");
    public static final Flag<String> OFFLINE_EXPERIMENT_ID = Flag.ofString("gad:offline:experiment_id", "");
    public static final Flag<String> RENDERING_EXPERIMENT_ID = Flag.ofString("gad:rendering:experiment_id", "");
    public static final Flag<String> REWARDED_EXPERIMENT_ID = Flag.ofString("gad:rewarded:experiment_id", "");
    public static final Flag<String> SDK_CORE_EXPERIMENT_ID = Flag.ofString("gad:sdk_core:experiment_id", "");
    public static final Flag<String> SIGNALS_EXPERIMENT_ID = Flag.ofString("gad:signals:experiment_id", "");
}

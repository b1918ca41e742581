package app.ads.internal;

public final class AdFlags {
    /**
     * Both flags default to false, so the feature stays off unless the settings turn it on.
     */
    public static final Flag<Boolean> adshieldInstrumentation;
    public static final Flag<Boolean> adKeyEnabled;

    static {
        adKeyEnabled = Flag.ofBoolean("gads:ad_key_enabled", false);
        adshieldInstrumentation =
                Flag.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    }
}

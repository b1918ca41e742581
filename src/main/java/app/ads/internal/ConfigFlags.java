package app.ads.internal;

/**
 * Flags of adapter-load reporting, read through the globals' flag store.
 */
public final class ConfigFlags {
    public static final FlagConfig<Boolean> sinkReportingEnabled = FlagConfig.booleanFlag(1, "gads:adapter_response_reporting_enabled", false);
}

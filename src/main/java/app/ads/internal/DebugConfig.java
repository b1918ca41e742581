package app.ads.internal;

/** The flag handed to the time signal's helper method (ThreadTask); off unless the flags turn it on. */
public final class DebugConfig {
    /**
     * Key gads:legacy_flag_placeholder; it reads false unless a flag value overrides it.
     */
    public static final Flag<Boolean> LEGACY_FLAG_PLACEHOLDER = Flag.ofBoolean("gads:legacy_flag_placeholder", false);
}

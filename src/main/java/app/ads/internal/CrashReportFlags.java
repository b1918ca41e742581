package app.ads.internal;

/** Flags of the crash reporting done when a task run inline on the main thread throws. */
public final class CrashReportFlags {
    /** Whether such crashes are also written to DropBox; off unless the flag store turns it on. */
    public static final Flag<Boolean> dropBoxEnabled = Flag.ofBoolean("gads:crash_report_to_dropbox:enabled", false);
}

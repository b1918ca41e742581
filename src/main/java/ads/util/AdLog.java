package ads.util;

import android.util.Log;
import app.ads.internal.DebugFlags;

/** The SDK's "Ads" log under the names its callers use: the levelled log of AdsUtil plus the verbose log. */
public final class AdLog {

    private AdLog() {
    }

    /**
     * These aliases all forward to the same AdsUtil levels and differ only in name.
     */
    public static void debug(String message) {
        AdsUtil.logDebug(message);
    }

    public static void logDebug(String message) {
        AdsUtil.logDebug(message);
    }

    public static void info(String message) {
        AdsUtil.logInfo(message);
    }

    public static void warn(String message) {
        AdsUtil.logWarning(message);
    }

    public static void warn(String message, Throwable throwable) {
        AdsUtil.logWarning(message, throwable);
    }

    public static void warning(String message) {
        AdsUtil.logWarning(message);
    }

    public static void w(String message) {
        AdsUtil.logWarning(message);
    }

    public static void e(String message) {
        AdsUtil.logError(message);
    }

    public static void logError(String message, Throwable throwable) {
        AdsUtil.logError(message, throwable);
    }

    /** Whether the verbose log is on: the "Ads" tag at VERBOSE and the debug-logging flag. */
    public static boolean isLoggable() {
        // Both the VERBOSE level of the tag and the debug flag must be on. If either is off, log()
        // writes nothing.
        return AdsUtil.isLoggable(Log.VERBOSE) && DebugFlags.DEBUG_LOGGING_ENABLED.get().booleanValue();
    }

    public static boolean isEnabled() {
        return isLoggable();
    }

    public static boolean isDebugEnabled() {
        return isLoggable();
    }

    /** Verbose log; long messages go out in 4000-character pieces, the most one log line holds. */
    public static void log(String message) {
        if (!isLoggable()) {
            return;
        }
        // A null message, or one of up to 4000 characters, goes out as a single line.
        if (message == null || message.length() <= 4000) {
            Log.v("Ads", message);
            return;
        }
        // For example, 9000 characters give lines of 4000, 4000 and 1000.
        for (int start = 0; start < message.length(); start += 4000) {
            Log.v("Ads", message.substring(start, Math.min(message.length(), start + 4000)));
        }
    }

    /**
     * A message logged with a throwable is never split.
     */
    public static void log(String message, Throwable throwable) {
        if (isLoggable()) {
            Log.v("Ads", message, throwable);
        }
    }
}

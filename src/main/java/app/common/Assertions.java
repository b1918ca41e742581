package app.common;

import android.util.Log;

import app.ads.internal.Preconditions;

/** The checks and warning log the ad video player uses (ExoPlayer's Assertions, Log.w and Log.e); checks are Preconditions'. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** Logs an error under the tag, with the throwable's stack trace. */
    public static void logError(String tag, String message, Throwable throwable) {
        // Always logs at error level, even when throwable is null.
        Log.e(tag, message, throwable);
    }

    /** Logs a warning under the tag, with the throwable's stack trace when there is one. */
    public static void logWarning(String tag, String message, Throwable throwable) {
        // A null throwable logs the message alone, without a stack trace.
        if (throwable == null) {
            Log.w(tag, message);
        } else {
            Log.w(tag, message, throwable);
        }
    }
}

package app.ads.internal;

import android.util.Log;

import java.util.Locale;

/** Log of the HTTP request queue, under the "Volley" tag; debug lines only when that tag is loggable at VERBOSE. */
public final class VolleyLog {
    public static final String TAG = "Volley";

    private VolleyLog() {
    }

    public static void d(String format, Object... args) {
        // The message is built only when it will be logged, so formatting costs nothing otherwise.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.d(TAG, buildMessage(format, args));
        }
    }

    /** Formats the message and prefixes it with the calling thread's id. */
    public static String buildMessage(String format, Object... args) {
        // With no arguments, varargs passes an empty array, not null, so the text is still parsed
        // as a format and a stray '%' throws. Only an explicit null skips formatting.
        String message = args == null ? format : String.format(Locale.US, format, args);
        // Locale.US keeps the digits ASCII. Thread 12 and "GET done" give "[12] GET done".
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), message);
    }
}

package app.ads.internal;

import android.util.Log;

import java.util.Locale;

/** Debug log of the HTTP request queue, on when the "Volley" tag logs verbosely. */
public final class RequestDebugLog {
    public static final String TAG = "Volley";
    /**
     * Read once when the class loads; a later change to the tag's log level has no effect unless
     * enabled is set.
     */
    public static boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    public static void log(String format, Object... args) {
        if (enabled) {
            Log.v(TAG, String.format(Locale.US, format, args));
        }
    }
}

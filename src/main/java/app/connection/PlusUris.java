/*
 * Holds a fixed base web URI, parsed once when the class loads.
 */
package app.connection;

import android.net.Uri;

public final class PlusUris {
    public static final Uri PLUS_BASE_URI = Uri.parse("https://plus.google.com/");

    static {
        PLUS_BASE_URI.buildUpon().appendPath("circles").appendPath("find").build();
    }
}

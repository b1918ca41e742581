/*
 * Groups a StreamDataSource with an Android Context and a Uri into one Marker2 value; it holds
 * them and has no behaviour of its own.
 */
package ads.dialog;

import android.content.Context;
import android.net.Uri;

import app.ads.internal.StreamDataSource;
import app.ads.internal.Marker2;

public final class ContextUriSource implements Marker2 {

    public final StreamDataSource source;
    public final Context context;
    public final Uri uri;
    public ContextUriSource(StreamDataSource source, Context context, Uri uri) {
        this.source = source;
        this.context = context;
        this.uri = uri;
    }
}

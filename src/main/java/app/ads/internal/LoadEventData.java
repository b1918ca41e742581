package app.ads.internal;

import android.net.Uri;

/** What a load was: the request, the uri read, when it ended, how long it took and how many bytes it read. */
public final class LoadEventData {
    public final DataRequest request;
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventData(DataRequest request, Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.request = request;
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}

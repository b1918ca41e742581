package app.ads.internal;

import android.net.Uri;

/**
 * Description of one media load (ExoPlayer's LoadEventInfo): the request, the uri read, when it ended, how long it
 * took and how many bytes it read; passed with load events.
 */
public final class EventKey {
    public final DataRequest request;
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    /**
     * Stored as given: elapsedRealtimeMs is a point in time and loadDurationMs a span, both in
     * milliseconds; bytesLoaded is in bytes.
     */
    public EventKey(DataRequest request, Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.request = request;
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}

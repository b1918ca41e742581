package app.ads.internal;

import android.os.Bundle;

/** A generated query info: the query string to send with an ad request, its extras and its request id. */
public final class RequestConfig2 {
    /**
     * Set once in the constructor; the Bundle itself stays mutable.
     */
    public final String query;
    public final Bundle extras;
    public final String requestId;

    public RequestConfig2(String query, Bundle extras, String requestId) {
        this.query = query;
        this.extras = extras;
        this.requestId = requestId;
    }
}

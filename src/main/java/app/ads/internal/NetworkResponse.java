package app.ads.internal;

import java.util.List;
import java.util.Map;

/** A network response as the HTTP cache sees it: body, headers by name, and every header in order. */
public final class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> allHeaders;

    /**
     * Keeps the caller's array, map and list rather than copies. The headers map holds one value
     * per name, while allHeaders keeps repeated names in order.
     */
    public NetworkResponse(byte[] data, Map<String, String> headers, List<Map.Entry<String, String>> allHeaders) {
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
    }
}

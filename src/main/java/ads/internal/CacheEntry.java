package ads.internal;

import java.util.List;
import java.util.Map;

/** One entry of the HTTP response cache: the body, its validators and its freshness times. */
public final class CacheEntry {
    public byte[] data;
    public String etag;
    /** Date the server sent the response, epoch ms. */
    public long serverDate;
    public long lastModified;
    /** Hard expiry, epoch ms: after it the entry must not be used. */
    public long ttl;
    /** Soft expiry, epoch ms: after it the entry is served but refreshed. */
    public long softTtl;
    public Map<String, String> responseHeaders;
    /**
     * Keeps repeated header names, which responseHeaders can hold only once each.
     */
    public List<Map.Entry<String, String>> allResponseHeaders;
}

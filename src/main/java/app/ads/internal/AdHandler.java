package app.ads.internal;

import java.util.Collections;
import java.util.List;

/**
 * Safe-browsing settings an ad unit comes with: whether reports are on, the client version they name, and the
 * request headers a report may copy.
 */
public final class AdHandler {
    public final boolean enabled;
    public final String version;
    public final List<String> headers;

    public AdHandler(boolean enabled, String version, List<String> headers) {
        this.enabled = enabled;
        this.version = version;
        // A null list becomes an empty one, so headers is never null. A given list is kept as
        // passed.
        this.headers = headers != null ? headers : Collections.<String>emptyList();
    }
}

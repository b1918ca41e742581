/*
 * Tracks pending requests by id and their envelopes in synchronized collections. update only
 * touches ids already registered. It remembers the first request it accepts as lastRequest and
 * stores the timestamp and response on that id's envelope.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingRequestRegistry {
    public final List<ParcelableEnvelope> requestQueue = Collections.synchronizedList(new ArrayList());
    public final Map<String, ParcelableEnvelope> requestsByKey = Collections.synchronizedMap(new HashMap());
    public AdUnitInfo lastRequest = null;
    public ParseErrorHandler activeRequest = null;

    public PendingRequestRegistry() {
    }

    public final void update(AdUnitInfo request, long j, AdResponseParcel response) {
        String str = request.id;
        // Ids not already in the map are ignored, so update never creates an envelope.
        if (!this.requestsByKey.containsKey(str)) {
            return;
        }
        if (this.lastRequest == null) {
            this.lastRequest = request;
        }
        ParcelableEnvelope envelope = (ParcelableEnvelope) this.requestsByKey.get(str);
        envelope.timestamp = j;
        envelope.response = response;
    }
}

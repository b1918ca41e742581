package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What is known about one ad response while it loads: adapter responses (arrival order), ad configuration (responseId), parsed response (responseExtras). */
public final class AdapterResponseList {
    /**
     * Each single call takes the list's lock. Iterating still needs a synchronized block on the
     * list itself.
     */
    public final List<AdapterResponseInfo> responses = Collections.synchronizedList(new ArrayList<>());
    public AdUnitInfo responseId;
    public ParseErrorHandler responseExtras;
}

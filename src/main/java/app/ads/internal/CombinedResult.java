package app.ads.internal;

import org.json.JSONObject;

/** The request details, the JSON and the signal bundle that a FutureCombiner waits for, together. */
public final class CombinedResult {
    /**
     * All three are set once, at construction.
     */
    public final RequestDetails details;
    public final JSONObject json;
    public final SignalBundle signals;

    public CombinedResult(RequestDetails details, JSONObject json, SignalBundle signals) {
        this.details = details;
        this.json = json;
        this.signals = signals;
    }
}

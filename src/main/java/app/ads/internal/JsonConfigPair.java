/*
 * Immutable holder that carries a JSON config object together with a SignalCallback stored as
 * extras.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * A pair of JSONObject and SignalCallback.
 */
public final class JsonConfigPair {
    public final JSONObject config;
    public final SignalCallback extras;

    public JsonConfigPair(final JSONObject config, final SignalCallback extras) {
        this.config = config;
        this.extras = extras;
    }
}

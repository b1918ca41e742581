package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one reported event, starting with its "action".
 */
public final class ParamSource {
    /**
     * A later put with the same key replaces the earlier value, including "action".
     */
    public final Map<String, String> params = new HashMap<>();

    public static ParamSource of(String action) {
        ParamSource source = new ParamSource();
        source.params.put("action", action);
        return source;
    }

    /** Adds the ids of the server transaction that answered the request: its query id ("gqi"). */
    public final void addConfig(ConfigHolder transaction, ConfigValue session) {
        // Either link may be null; then no gqi is added and the map is left as it was.
        if (transaction.config != null && transaction.config.errorHandler != null) {
            params.put("gqi", transaction.config.errorHandler.value);
        }
    }
}

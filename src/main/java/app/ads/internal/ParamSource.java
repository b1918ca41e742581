package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one reported event, starting with its "action".
 */
public final class ParamSource {
    public final Map<String, String> params = new HashMap<>();

    public static ParamSource of(String action) {
        ParamSource source = new ParamSource();
        source.params.put("action", action);
        return source;
    }
}

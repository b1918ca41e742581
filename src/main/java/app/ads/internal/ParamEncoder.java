package app.ads.internal;

import java.util.Map;

/**
 * Turns the parameters of a report into the string that is sent.
 */
public interface ParamEncoder {
    String encode(Map<String, String> params);
}

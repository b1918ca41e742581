/*
 * Pass-through converter that logs a JSONObject of ad request signals, pretty-printed with
 * two-space indentation, and returns the same object unchanged.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;
import ads.util.AdLog;

public final class AdSignalLogger implements Converter {
    public static final Converter LOGGER = new AdSignalLogger();

    @Override // app.ads.internal.Converter
    public final Object convert(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        AdLog.info("Ad request signals:");
        AdLog.info(jSONObject.toString(2));
        return jSONObject;
    }
}

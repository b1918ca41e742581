/*
 * Callback that puts the generator's environment value into a JSON object under the key
 * gms_sdk_env. The response must be a JSONObject, or the cast throws ClassCastException. A
 * JSONException is logged as a warning and not rethrown.
 */
package app.ads.internal;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.AdLog;

public final class VersionConstantsWriter implements ResultCallback3 {
    public final SignalGenerator generator;

    @Override
    public final void accept(Object response) {
        SignalGenerator generator = this.generator;
        JSONObject json = (JSONObject) response;
        Objects.requireNonNull(generator);
        try {
            json.put("gms_sdk_env", generator.environment);
        } catch (JSONException e) {
            AdLog.warn("Failed putting version constants.");
        }

    }

    public VersionConstantsWriter(SignalGenerator g) {
        this.generator = g;
    }
}

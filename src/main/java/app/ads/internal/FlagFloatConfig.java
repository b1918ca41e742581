/*
 * Reads a float flag from preferences, a bundle or JSON, falling back to the default, and writes
 * it to a preferences editor; its source code is fixed at 1.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A float-valued flag, stored under its bare key in JSON and preferences but under a prefixed key in bundles. */
public final class FlagFloatConfig extends FlagConfig<Float> {
    public static final String BUNDLE_PREFIX = "com.google.android.gms.ads.flag.";

    public FlagFloatConfig(String key, float defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Float readFromPrefs(SharedPreferences prefs) {
        return prefs.getFloat(this.flagKey, (Float) this.defaultValue);
    }

    @Override
    public final Float readFromBundle(Bundle bundle) {
        String key = BUNDLE_PREFIX.concat(this.flagKey);
        // Without containsKey, a missing key would read as 0.0f instead of the flag default.
        return bundle.containsKey(key) ? bundle.getFloat(key) : this.defaultValue;
    }

    @Override
    public final Float readFromJson(JSONObject json) {
        // optDouble also accepts numeric strings, and the double is narrowed to float.
        return (float) json.optDouble(this.flagKey, (Float) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor prefs, Float value) {
        prefs.putFloat(this.flagKey, value);
    }
}

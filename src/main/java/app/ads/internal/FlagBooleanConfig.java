/*
 * Reads a boolean flag from preferences, a bundle or JSON, falling back to the flag's default, and
 * writes it to a preferences editor.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A boolean-valued flag, stored under its bare key in JSON and preferences but under a prefixed key in bundles. */
public final class FlagBooleanConfig extends FlagConfig<Boolean> {
    public static final String BUNDLE_PREFIX = "com.google.android.gms.ads.flag.";

    public FlagBooleanConfig(int source, String key, Boolean defaultValue) {
        super(source, key, defaultValue);
    }

    @Override
    public final Boolean readFromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(this.flagKey, (Boolean) this.defaultValue);
    }

    @Override
    public final Boolean readFromBundle(Bundle bundle) {
        String key = BUNDLE_PREFIX.concat(this.flagKey);
        // getBoolean alone would give false for a missing key, so containsKey keeps the flag
        // default. Key "x" is looked up as BUNDLE_PREFIX + "x".
        return bundle.containsKey(key) ? bundle.getBoolean(key) : this.defaultValue;
    }

    @Override
    public final Boolean readFromJson(JSONObject json) {
        return json.optBoolean(this.flagKey, (Boolean) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor prefs, Boolean value) {
        // Unboxes value, so null throws NullPointerException.
        prefs.putBoolean(this.flagKey, value);
    }
}

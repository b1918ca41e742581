/*
 * Reads an int flag from preferences, a bundle or JSON, falling back to the default, and writes it
 * to a preferences editor; its source code is fixed at 1.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A int-valued flag, stored under its bare key in JSON and preferences but under a prefixed key in bundles. */
public final class FlagIntConfig extends FlagConfig<Integer> {
    public static final String BUNDLE_PREFIX = "com.google.android.gms.ads.flag.";

    public FlagIntConfig(String key, int defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Integer readFromPrefs(SharedPreferences prefs) {
        // SharedPreferences throws ClassCastException if the key holds a value that is not an int.
        return prefs.getInt(this.flagKey, (Integer) this.defaultValue);
    }

    @Override
    public final Integer readFromBundle(Bundle bundle) {
        String key = BUNDLE_PREFIX.concat(this.flagKey);
        return bundle.containsKey(key) ? bundle.getInt(key) : this.defaultValue;
    }

    @Override
    public final Integer readFromJson(JSONObject json) {
        // optInt truncates a fractional JSON number, so 2.9 reads as 2.
        return json.optInt(this.flagKey, (Integer) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor prefs, Integer value) {
        prefs.putInt(this.flagKey, value);
    }
}

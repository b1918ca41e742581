/*
 * Reads a long flag from preferences, a bundle or JSON, falling back to the default, and writes it
 * to a preferences editor; its source code is fixed at 1.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A long-valued flag, stored under its bare key in JSON and preferences but under a prefixed key in bundles. */
public final class FlagLongConfig extends FlagConfig<Long> {
    public static final String BUNDLE_PREFIX = "com.google.android.gms.ads.flag.";

    public FlagLongConfig(String key, long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Long readFromPrefs(SharedPreferences prefs) {
        return prefs.getLong(this.flagKey, (Long) this.defaultValue);
    }

    @Override
    public final Long readFromBundle(Bundle bundle) {
        String key = BUNDLE_PREFIX.concat(this.flagKey);
        // Without containsKey, a missing key would read as 0L rather than the flag default.
        return bundle.containsKey(key) ? bundle.getLong(key) : this.defaultValue;
    }

    @Override
    public final Long readFromJson(JSONObject json) {
        // optLong returns the default when the key is absent or its value is not a number.
        return json.optLong(this.flagKey, (Long) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor prefs, Long value) {
        prefs.putLong(this.flagKey, value);
    }
}

/*
 * Reads and writes a string-valued flag under its key from a bundle, a JSON object or shared
 * preferences, falling back to the default value when the key is absent.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FlagStringConfig extends FlagConfig {
    @Override
    public final Object readFromBundle(Bundle bundle) {
        Object string;
        String str = this.flagKey;
        // In a bundle the key carries a fixed prefix, while JSON and preferences use the bare flag
        // key; an empty key looks up the prefix alone.
        if (bundle.containsKey(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag."))) {
            String str2 = this.flagKey;
            string = bundle.getString(str2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str2) : new String("com.google.android.gms.ads.flag."));
        } else {
            // A key that is present but mapped to null yields null, whereas a missing key gives
            // the default.
            string = (String) this.defaultValue;
        }
        return string;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return jSONObject.optString(this.flagKey, (String) this.defaultValue);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putString(this.flagKey, (String) obj);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(this.flagKey, (String) this.defaultValue);
    }

    public FlagStringConfig(String str, String str2) {
        super(1, str, str2);
    }
}

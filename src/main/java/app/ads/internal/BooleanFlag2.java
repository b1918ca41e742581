/*
 * Boolean ad flag that is read from a Bundle, JSON or SharedPreferences, and falls back to the
 * default value when the key is absent.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag2 extends FlagConfig
{
    public BooleanFlag2(final int n, final String s, final Boolean b) {
        super(n, s, b);
    }
    
    @Override
    public final Object readFromBundle(final Bundle bundle) {
        final String flagKey = this.flagKey;
        // The Bundle key is the fixed prefix plus flagKey; an empty flagKey gives the prefix
        // alone.
        final String s = flagKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagKey) : new String("com.google.android.gms.ads.flag.");
        Boolean value;
        if (bundle.containsKey(s)) {
            final String flagKey2 = this.flagKey;
            // Rebuilds the same prefixed key to read the value.
            value = bundle.getBoolean((flagKey2.length() != 0) ? "com.google.android.gms.ads.flag.".concat(flagKey2) : new String("com.google.android.gms.ads.flag."));
        }
        else {
            // Returned only when the Bundle lacks the prefixed key.
            value = (Boolean)this.defaultValue;
        }
        return value;
    }
    
    @Override
    public final Object readFromJson(final JSONObject jsonObject) {
        // JSON and preferences use the bare flagKey without the Bundle prefix.
        return jsonObject.optBoolean(this.flagKey, ((Boolean)this.defaultValue).booleanValue());
    }
    
    @Override
    public final void writeToPrefs(final SharedPreferences.Editor editor, final Object o) {
        // Unboxing the Object throws a NullPointerException for null and a ClassCastException for
        // a non-Boolean.
        editor.putBoolean(this.flagKey, (boolean)o);
    }
    
    @Override
    public final Object readFromPrefs(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(this.flagKey, ((Boolean)this.defaultValue).booleanValue());
    }
}

/*
 * Callback that receives a SharedPreferences instance, the changed key and a default value string.
 */
package app.ads.internal;

import android.content.SharedPreferences;

public interface PreferenceChangeListener {

    void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key, String defValue);

}

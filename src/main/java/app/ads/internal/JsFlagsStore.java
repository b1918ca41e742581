package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The JS flags of the ad web views: the source they are fetched from and the preferences
 * ("google_ads_flags_meta") that keep when they were last updated ("js_last_update").
 */
public class JsFlagsStore {
    /**
     * Guards the lazy opening of preferences.
     */
    public final Object lock = new Object();
    public final Context context;
    public final JsFlagsSource flagsSource;
    /** Opened on first use, under lock. */
    public SharedPreferences preferences;

    public JsFlagsStore(Context context, JsFlagsSource flagsSource) {
        this.context = context;
        this.flagsSource = flagsSource;
    }

    /** The request for the app's JS flags; what it names beyond the request itself is not shown by its users. */
    public static JSONObject buildFlagsRequest(Context context) {
        // Always returns an empty object, and the context is not read.
        return new JSONObject();
    }
}

/*
 * Registers a change listener on a named SharedPreferences file at most once per name, keeping
 * each listener in a map keyed by that name.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceRegistry {
    public final Context context;
    public final ParsedPair callbacks;
    public final Map<String, PreferenceListener> preferencesByName = new HashMap<>();
    public final List<PreferenceChangeListener> listeners = new ArrayList<>();

    public PreferenceRegistry(Context context, ParsedPair callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public final synchronized void registerPreferences(String name) {
        if (preferencesByName.containsKey(name)) return;
        // The name "__default__" selects the app's default preferences, and any other name opens a
        // private preferences file of that name.
        SharedPreferences sp = "__default__".equals(name) ?
                PreferenceManager.getDefaultSharedPreferences(context) :
                context.getSharedPreferences(name, Context.MODE_PRIVATE);
        PreferenceListener listener = new PreferenceListener(this, name);
        // The map holds a strong reference, which matters because SharedPreferences keeps
        // registered listeners only weakly.
        preferencesByName.put(name, listener);
        sp.registerOnSharedPreferenceChangeListener(listener);
    }
}

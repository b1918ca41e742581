package app.ads.internal;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** Hears the changes of one preferences file and passes them (the file's name, then the key) to the registry's listeners. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String name;

    public PreferenceListener(PreferenceRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        List<PreferenceChangeListener> listeners;
        synchronized (registry) {
            // Copies the list under the registry's lock and calls the listeners outside it. A
            // listener can then change the list without a ConcurrentModificationException, and no
            // call runs while the lock is held.
            listeners = new ArrayList<>(registry.listeners);
        }
        for (PreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(sharedPreferences, name, key);
        }
    }
}

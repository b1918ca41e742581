package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.AdsUtil;

@ParametersAreNonnullByDefault
public final class Flags implements SharedPreferences.OnSharedPreferenceChangeListener {

    public Context context;
    public final Object lock = new Object();
    public final ConditionVariable initialized = new ConditionVariable();
    public volatile boolean loaded = false;
    public volatile boolean ready = false;

    /**
     * The {@link SharedPreferences} queried for config flags
     */
    public SharedPreferences preferences = null;

    /**
     * Used for flags whose source is 2.
     */
    public android.os.Bundle bundle = new android.os.Bundle();
    /**
     * Used for flags whose source is 1.
     */
    public JSONObject jsonFlags = new JSONObject();

    /**
     * Get the value pointed to by the {@param flag}.
     *
     * @param flag the flag to retrieve the value for
     * @param <T> the type of flag
     * @return the value, or its default value
     */
    @SuppressWarnings("unchecked")
    public final <T> T getValue(FlagConfig<T> flag) {
        // Block on flags initialization. Will throw an exception if called before initialize.
        if (!this.initialized.block(5000)) {
            synchronized (lock) {
                if (!this.ready) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }
        }

        // Checked once without the lock and again under it. If flags aren't loaded or there are no
        // preferences, the default is returned.
        if (!this.loaded || (this.preferences == null)) {
            synchronized (lock) {
                if (!this.loaded || (this.preferences == null)) {
                    return flag.defaultValue;
                }
            }
        }

        switch (flag.source) {
            case 1:
                // Flags stored in the JSON configuration.
                if (this.jsonFlags.has(flag.key)) {
                    return flag.getFromJson(this.jsonFlags);
                }
                break;

            case 2:
                // Flags read from the bundle.
                if (this.bundle == null) {
                    return flag.defaultValue;
                }
                return flag.getFromBundle(this.bundle);
        }

        // Covers any other source, plus source 1 keys not found in the JSON. The read runs on the
        // main thread.
        final SupplierAdapter supplier = new SupplierAdapter(this, flag);

        return (T) AdsUtil.runOnMainThread(supplier);
    }

    public final void loadConfiguration() {
        // With no preferences there is nothing to load, and jsonFlags stays as it was.
        if (preferences == null) {
            return;
        }

        try {
            final String stringFlags =
                    (String) AdsUtil.runOnMainThread(new ConfigSupplier(this));

            // If the JSON can't be parsed, the previous jsonFlags is kept.
            this.jsonFlags = new JSONObject(stringFlags);
        } catch (JSONException ignored) {}
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to "flag_configuration" triggers a reload; other keys are ignored.
        if ("flag_configuration".equals(key)) {
            this.loadConfiguration();
        }
    }
}

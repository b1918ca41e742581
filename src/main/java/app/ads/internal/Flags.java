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

    /** Whether failures of the click attestation are reported; off unless the flag store turns it on. */
    public static final Flag<Boolean> attestation = Flag.ofBoolean("gads:attestation_failure_reporting:enabled", false);
    /** The same flag under the name some callers use. */
    public static final Flag<Boolean> attestationFlag = attestation;
    /** Whether click URLs get an attestation token; off unless the flag store turns it on. */
    public static final Flag<Boolean> clickAttestation = Flag.ofBoolean("gads:click_attestation:enabled", false);
    /** Whether observer sets (ObserverSetFactory) carry their observer; off unless the flag store turns it on. */
    public static final Flag<Boolean> observersEnabled = Flag.ofBoolean("gads:observers:enabled", false);
    /** Times the signal collection (off). */
    public static final Flag<Boolean> timingEnabled = Flag.ofBoolean("gads:signal_collection_timing:enabled", false);
    /** Banner loads register only the listeners they need (off). */
    public static final FlagConfig<Boolean> MINIMAL_LISTENERS = FlagConfig.booleanFlag(1, "gads:banner:minimal_listeners", false);
    /** Banner loads collect statistics when the request asks for them (off). */
    public static final FlagConfig<Boolean> STATISTICS_ENABLED = FlagConfig.booleanFlag(1, "gads:banner:statistics_enabled", false);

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

        switch (flag.flagId) {
            case 1:
                // Flags stored in the JSON configuration.
                if (this.jsonFlags.has(flag.flagKey)) {
                    return flag.readFromJson(this.jsonFlags);
                }
                break;

            case 2:
                // Flags read from the bundle.
                if (this.bundle == null) {
                    return flag.defaultValue;
                }
                return flag.readFromBundle(this.bundle);
        }

        // Covers any other source, plus source 1 keys not found in the JSON. The read runs on the
        // main thread.
        final SupplierAdapter supplier = new SupplierAdapter(this, flag);

        return (T) AdsUtil.withDiskAccess(supplier);
    }

    /**
     * Opens the store on the app's flag preferences and manifest metadata, loads the JSON flag
     * configuration and makes {@link Flag#get()} read it; later calls do nothing.
     */
    public final void initialize(Context context) {
        if (this.loaded) {
            return;
        }
        synchronized (lock) {
            if (this.loaded) {
                return;
            }
            this.ready = true;
            try {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                this.context = appContext;
                try {
                    android.content.pm.ApplicationInfo info = appContext.getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
                    if (info.metaData != null) {
                        this.bundle = info.metaData;
                    }
                } catch (android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
                    // No metadata: bundle flags keep their defaults.
                }
                this.preferences = appContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                this.preferences.registerOnSharedPreferenceChangeListener(this);
                FlagRegistry.overrides.set(new FlagReader() {
                    @Override
                    public Long getLong(String name, long fallback) {
                        return jsonFlags.optLong(name, fallback);
                    }

                    @Override
                    public Double getDouble(String name, double fallback) {
                        return jsonFlags.optDouble(name, fallback);
                    }

                    @Override
                    public String getString(String name, String fallback) {
                        return jsonFlags.optString(name, fallback);
                    }

                    @Override
                    public Boolean getBoolean(String name, boolean fallback) {
                        return jsonFlags.optBoolean(name, fallback);
                    }
                });
                loadConfiguration();
                this.loaded = true;
            } finally {
                this.ready = false;
                this.initialized.open();
            }
        }
    }

    public final void loadConfiguration() {
        // With no preferences there is nothing to load, and jsonFlags stays as it was.
        if (preferences == null) {
            return;
        }

        try {
            final String stringFlags =
                    (String) AdsUtil.withDiskAccess(new FlagConfigurationSupplier(this));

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

package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Keeps the SDK's settings in step: MobileAdsService syncs them on its executor at initialize()
 * and hands it the settings a publisher updates.
 */
public abstract class SettingsSync {
    /** Where sync() runs; set by whoever builds the sync. */
    public Executor executor;

    public abstract void sync();

    /**
     * data is the settings string a publisher updated, passed on as is.
     */
    public abstract void update(String data);
}

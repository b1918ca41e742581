package ads.api.internal.util;

import ads.internal.AppSettings;

/** The SDK's stored settings; appSettings is read and replaced under lock. Until the ad server sends settings, none are on. */
public final class SettingsStore {
    public final Object lock = new Object();
    public AppSettings appSettings = new AppSettings("", 0L, false);
}

package app.ads.internal;

import android.content.pm.PackageInfo;
import ads.api.internal.util.SettingsStore;

/** What ContextInfoFactory builds: the shared background executor, the request configuration, the app's package info and the SDK settings store. */
public final class ContextInfo {
    public final CustomExecutorService executor;
    public final ParserConfig config;
    public final PackageInfo packageInfo;
    public final SettingsStore settings;

    /**
     * Holds the four values as given; nothing here checks them for null.
     */
    public ContextInfo(CustomExecutorService executor, ParserConfig config, PackageInfo packageInfo, SettingsStore settings) {
        this.executor = executor;
        this.config = config;
        this.packageInfo = packageInfo;
        this.settings = settings;
    }
}

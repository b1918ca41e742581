package app.ads.internal;

import android.content.Context;

import ads.api.internal.util.SettingsStore;

/**
 * The SDK's host state: the app context and SDK version it was started with, its stored settings,
 * and the reporting of exceptions the SDK survives.
 */
public final class EngineHost {
    public final Object lock = new Object();
    public final SettingsStore settingsStore = new SettingsStore();
    public volatile Context context;
    public volatile SdkVersionInfo versionInfo;
    /** The engine that CsiReporterConfigTask registers the CSI reporter's config for. */
    public Object engine;

    /** Records the app context and SDK version; the first call wins. */
    public final void initialize(Context context, SdkVersionInfo versionInfo) {
        synchronized (lock) {
            // A non-null context means initialization already ran; later calls change nothing.
            if (this.context != null) {
                return;
            }
            Context appContext = context.getApplicationContext();
            // Keeps the application context so no shorter-lived context is held; falls back to the
            // given one when it is null.
            this.context = appContext != null ? appContext : context;
            this.versionInfo = versionInfo;
        }
    }

    /** The stored settings. */
    public final SettingsStore getSettings() {
        return settingsStore;
    }

    /** The stored settings, for callers that view them through a narrower type. */
    public final Object getConfig() {
        return settingsStore;
    }

    /** Reports an exception the SDK caught and survived, tagged with where it happened. */
    public final void reportFailure(Throwable throwable, String tag) {
        // Reads the volatile fields without the lock; before initialize both are null.
        ErrorReporter.getInstance(context, versionInfo).report(throwable, tag);
    }
}

package ads.signals;

import android.content.Context;
import ads.internal.AppSettings;
import app.ads.internal.SdkVersionInfo;

/** The SDK's fetcher of app settings from the ad server; held by the {@link ServiceLocator}. */
public final class ThreadPool {
    /**
     * Asks the ad server for the app's settings (forced, or when the stored ones are stale), then runs the completion.
     * The ad server is a stand-in here that sends no settings, so the stored ones stay and only the completion runs.
     */
    public final void start(Context context, SdkVersionInfo versionInfo, boolean force, AppSettings current,
            String settingsJson, String adUnitId, Runnable completion) {
        // The completion runs on the caller's thread before start returns. A null completion is
        // skipped.
        if (completion != null) {
            completion.run();
        }
    }
}

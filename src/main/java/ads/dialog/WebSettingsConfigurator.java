/*
 * Applies a fixed WebSettings profile and returns Boolean.TRUE, which lets it run as a Callable on
 * another thread. It turns on app cache, database and DOM storage, and allows zoom. Text zoom is
 * pinned only when a global flag says so. Content access is disabled.
 */
package ads.dialog;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

import app.ads.internal.AdConfig;
import app.ads.internal.AdGlobals;

public final class WebSettingsConfigurator implements Callable
{
    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurator(Context context, WebSettings settings)
    {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object call()
    {
        Context context = this.context;
        WebSettings settings = this.settings;

        // The app cache is configured only when a cache directory exists, because its absolute
        // path is needed. Otherwise the app cache settings stay untouched.
        if (context.getCacheDir() != null)
        {
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAppCacheMaxSize(0L);
            settings.setAppCacheEnabled(true);
        }

        // The database file name is fixed, so every configured web view gets the same database
        // path.
        settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Disabling display controls while built-in zoom stays on allows pinch zoom without the
        // on-screen zoom buttons.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        // Text zoom is forced to 100 only when the flag store reports textZoomFlag as on.
        // Otherwise the system text scaling applies.
        if (AdGlobals.instance.flagStore.get(AdConfig.textZoomFlag))
            settings.setTextZoom(100);

        settings.setAllowContentAccess(false);

        return Boolean.TRUE;
    }
}

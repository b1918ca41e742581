/*
 * When called, returns the result of AdAvailability.getNavigationHandler for the stored Uri, so
 * that lookup runs on whatever executor the callable is submitted to.
 */
package ads.dialog;

import android.net.Uri;

import java.util.concurrent.Callable;

import app.ads.internal.SafeHandler;
import ads.signals.ServiceLocator;

public final class UriLoadTask implements Callable {
    public final Uri uri;


    @Override
    public final Object call() {
        Uri uri = this.uri;
        SafeHandler mAdManager = AdAvailability.adManager;
        AdAvailability adAvailability = ServiceLocator.instance.navigationHandler;
        return AdAvailability.getNavigationHandler(uri);
    }

    public UriLoadTask(Uri uri) {
        this.uri = uri;
    }
}

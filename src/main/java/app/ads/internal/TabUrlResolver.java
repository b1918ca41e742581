/*
 * Loads an ad through a tab URL taken from the ad unit's extras. canLoad accepts only when the
 * context is an Activity, tab support is available and the tab_url extra is non-empty. loadAd
 * parses that URL and runs TabLoadFunction on the executor, starting from an already completed
 * future.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class TabUrlResolver implements AdLoader3<AdListener2> {

    public final RequestStorage tabRequestFactory;
    public final AdapterFactory tabUrlLoader;
    public final Context appContext;
    public final Executor executor;

    @Override
    public final ListenableFuture<AdListener2> loadAd(
            ConfigHolder parserConfig, AdUnitInfo adUnitInfo) {
        Uri uri = null;
        String uriString = null;
        try {
            // Any exception while reading the extras, such as a NullPointerException when the
            // extras are null, leaves uriString null.
            uriString = adUnitInfo.extras.getString("tab_url");
        } catch (Exception unused) {
        }
        // A missing URL reaches TabLoadFunction as a null Uri and does not fail here.
        if (uriString != null) {
            uri = Uri.parse(uriString);
        }
        // Because the starting future already holds null, all of the real work happens in the
        // TabLoadFunction step on the given executor.
        return AdsHelpers.transform(
                AdsHelpers.immediateFuture(null),
                new TabLoadFunction(this, uri, parserConfig, adUnitInfo),
                executor);
    }

    @Override
    public final boolean canLoad(ConfigHolder adRequestInfo, AdUnitInfo adUnitInfo) {
        if (!(appContext instanceof Activity) || !TabSupport.isAvailable(appContext)) {
            return false;
        }
        String string = null;
        try {
            string = adUnitInfo.extras.getString("tab_url");
        } catch (Exception unused) {
        }
        // An absent or empty URL, including one lost to an exception while reading the extras,
        // makes canLoad return false.
        return !TextUtils.isEmpty(string);
    }

    public TabUrlResolver(
            Context appContext,
            Executor executor,
            AdapterFactory tabUrlLoader,
            RequestStorage tabRequestFactory) {
        this.appContext = appContext;
        this.tabUrlLoader = tabUrlLoader;
        this.executor = executor;
        this.tabRequestFactory = tabRequestFactory;
    }
}

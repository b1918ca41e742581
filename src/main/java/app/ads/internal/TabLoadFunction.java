package app.ads.internal;

import android.net.Uri;

import ads.dialog.AdAvailability;

/** Loads the ad of an ad unit's "tab_url" (TabUrlResolver): an ad that, once activated, opens the URL from the resolver's context. */
public final class TabLoadFunction implements AsyncFunction<Object, AdListener2> {
    public final TabUrlResolver resolver;
    public final Uri uri;
    public final ConfigHolder transaction;
    public final AdUnitInfo adUnitInfo;

    public TabLoadFunction(TabUrlResolver resolver, Uri uri, ConfigHolder transaction, AdUnitInfo adUnitInfo) {
        this.resolver = resolver;
        this.uri = uri;
        this.transaction = transaction;
        this.adUnitInfo = adUnitInfo;
    }

    @Override
    public final ListenableFuture<AdListener2> apply(Object unused) {
        // The URL opens only when the ad is activated, not here; the input is ignored and the
        // returned future is already done.
        AdListener2 ad = () -> AdAvailability.openUrl(this.resolver.appContext, this.uri);
        return AdsHelpers.immediateFuture(ad);
    }
}

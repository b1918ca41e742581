package app.ads.internal;

import mediation.callback.MediationCallbacks;

/** The app-open load callback handed to the ad service: gives the app's load callback the loaded ad or the error. */
public final class AppOpenLoadCallback extends BinderStub implements ServiceCallback {
    public final MediationCallbacks.MediationCallbacksBase callback;
    public final String adUnitId;

    public AppOpenLoadCallback(MediationCallbacks.MediationCallbacksBase callback, String adUnitId) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /** The ad has loaded. */
    @Override
    public void onStateChanged(IPlayerService ad) {
        // Without a callback, the loaded ad is dropped.
        if (callback != null) {
            // Each load wraps the service's ad together with this callback's ad unit id.
            callback.onAdLoaded(new AppOpenAdImpl(ad, adUnitId));
        }
    }

    /** The ad failed to load. */
    @Override
    public void onResult(AdResponseParcel error) {
        // Without a callback, the failure is dropped as well.
        if (callback != null) {
            callback.onAdFailedToLoad(error.toMetaInfo());
        }
    }

    /** The older failure report with a bare error code; the service also sends the full error (onResult). */
    @Override
    public void onProgress(int errorCode) {
    }
}

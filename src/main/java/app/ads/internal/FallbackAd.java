/*
 * Stands in for the ad manager when no ad service can be reached. A load reports error code 1 to
 * whichever listener or callback is registered, posted to the main handler, while show reports
 * code 9 directly. Size info is stored and returned as set; frame, ad unit and options have
 * nothing behind them.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;

/**
 * The ad manager used when no ad service is available: every load fails with an internal error
 * (told on the main thread, like the service's results), and nothing is shown.
 */
public final class FallbackAd extends BinderStub implements AdManager {
    public AdExtrasParcel adSize;
    public RemoteAdListener adListener;
    public ServiceCallback appOpenCallback;
    public SessionHandler fullScreenCallback;

    public FallbackAd() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    /**
     * Builds a new error object on each call, so each receiver gets its own.
     */
    private static AdResponseParcel unavailable() {
        return AdsUtil.createError(1, "Ads are unavailable: Google Play services is missing or out of date.", null);
    }

    /** No ad frame: nothing is ever drawn. */
    @Override
    public IObjectWrapper getAdFrame() {
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean loadAd(AdLoadParams adLoadParams) {
        // The listener and callback are read before posting, so a setter call after loadAd does
        // not change who hears about this load.
        RemoteAdListener listener = adListener;
        ServiceCallback callback = appOpenCallback;
        DisplayUtil.mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(unavailable());
            }
            if (callback != null) {
                callback.onResult(unavailable());
            }
        });
        // False is returned at once; the failure arrives later on the main thread.
        return false;
    }

    @Override
    public void setAdListener(RemoteAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAppEventListener(IAppEventListener appEventListener) {
    }

    @Override
    public AdExtrasParcel getAdSizeInfo() {
        return adSize;
    }

    @Override
    public void setAdSizeInfo(AdExtrasParcel adSize) {
        this.adSize = adSize;
    }

    @Override
    public void setAdClickListener(AdClickCallback adClickListener) {
    }

    /** No ad unit: the fallback is not created for one. */
    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public void setOptions(AdManagerOptions adManagerOptions) {
    }

    @Override
    public void setAppOpenAdLoadCallback(ServiceCallback serviceCallback) {
        this.appOpenCallback = serviceCallback;
    }

    @Override
    public void loadAd(AdLoadParams adLoadParams, ServiceCallbacks callback) {
        if (callback != null) {
            // Nothing happens when callback is null. Otherwise the error reaches it on the main
            // thread, as with the other load.
            DisplayUtil.mainHandler.post(() -> callback.registerCallback(unavailable()));
        }
    }

    @Override
    public void showInterstitial(IObjectWrapper activity) {
        SessionHandler callback = fullScreenCallback;
        if (callback != null) {
            // Unlike the loads, this failure is reported synchronously on the calling thread.
            callback.handleSession(AdsUtil.createError(9, null, null));
        }
    }

    @Override
    public void setFullScreenContentCallback(SessionHandler sessionHandler) {
        this.fullScreenCallback = sessionHandler;
    }
}

package app.ads.internal;

import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;

/**
 * The ad manager used when no ad service is available: every load fails with an internal error
 * (told on the main thread, like the service's results), and nothing is shown.
 */
public final class FallbackAd extends BinderStub implements AdManager {
    public ServiceCallback appOpenCallback;
    public SessionHandler fullScreenCallback;

    public FallbackAd() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    private static AdResponseParcel unavailable() {
        return AdsUtil.createError(1, "Ads are unavailable: Google Play services is missing or out of date.", null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isLoading(AdLoadParams adLoadParams) {
        ServiceCallback callback = appOpenCallback;
        if (callback != null) {
            DisplayUtil.mainHandler.post(() -> callback.onResult(unavailable()));
        }
        return false;
    }

    @Override
    public void setOptions(AdManagerOptions adManagerOptions) {
    }

    @Override
    public void setPaidEventListener(ServiceCallback serviceCallback) {
        this.appOpenCallback = serviceCallback;
    }

    @Override
    public void loadAd(AdLoadParams adLoadParams, ServiceCallbacks callback) {
        if (callback != null) {
            DisplayUtil.mainHandler.post(() -> callback.registerCallback(unavailable()));
        }
    }

    @Override
    public void setPlayer(IObjectWrapper activity) {
        SessionHandler callback = fullScreenCallback;
        if (callback != null) {
            callback.handleSession(AdsUtil.createError(9, null, null));
        }
    }

    @Override
    public void setPublisherRequest(SessionHandler sessionHandler) {
        this.fullScreenCallback = sessionHandler;
    }
}

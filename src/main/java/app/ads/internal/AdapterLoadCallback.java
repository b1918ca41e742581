/*
 * Relays a mediation adapter's load outcome to a NativeAdCallback. Both failure callbacks become
 * onLoadFailed calls. A null ad from createAdCallback becomes onLoadFailedWithMessage. A non-null
 * ad has its view wrapped in an ObjectWrapper and passed to onAdReady. Each listener call catches
 * RemoteException and only logs it, so such an error is not passed back to the adapter.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;
import app.ads2.AdError;
import ads.util.AdsUtil;
import mediation.adapter.MediationAdLoader;
import mediation.adapter.ViewProvider;

public final class AdapterLoadCallback implements MediationAdLoader {
    public final NativeAdCallback listener;
    public final RemoteAdListener2 requestCallback;

    public AdapterLoadCallback(NativeAdCallback listener, RemoteAdListener2 requestCallback) {
        this.listener = listener;
        this.requestCallback = requestCallback;
    }

    @Override
    public final void onLoadError(String str) {
        try {
            // The bare message is wrapped in an AdResponseParcel, with 0 and "undefined" filling
            // the other fields and both trailing arguments null.
            this.listener.onLoadFailed(new AdResponseParcel(0, str, "undefined", null, null));
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }

    @Override
    public final void loadAd(AdError adError) {
        try {
            this.listener.onLoadFailed(adError.toAdErrorParcel());
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }

    @Override
    public final Object createAdCallback(Object obj) {
        ViewProvider mediationBannerAd = (ViewProvider) obj;
        // A null ad is reported as a failure and yields null, so no AdLoadedResult is created for
        // it.
        if (mediationBannerAd == null) {
            AdsUtil.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.listener.onLoadFailedWithMessage("Adapter returned null.");
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
            }
            return null;
        }
        try {
            this.listener.onAdReady(new ObjectWrapper(mediationBannerAd.getView()));
        } catch (RemoteException e2) {
            AdsUtil.logError("", e2);
        }
        // This is returned even when onAdReady threw a RemoteException, and it wraps
        // requestCallback.
        return new AdLoadedResult(this.requestCallback);
    }
}

/*
 * Wraps one ad unit's interstitial in an ad manager that an InterstitialLoader creates in the
 * constructor. Loading, setting the event handler and showing each forward to that manager. A
 * RemoteException from any of them is logged, and only load also reports the failure to its
 * caller.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;
import app.ads2.AdEventHandler;
import mediation.adapter.base.BaseAppEventProvider;
import mediation.adapter.base.MediationAdapterBase;

/** An interstitial ad of an ad unit: loaded and shown through its ad manager in the ad service. */
public final class InterstitialAdImpl extends BaseAppEventProvider {
    public final Context context;
    public final String adUnitId;
    public final AdManager adManager;

    public InterstitialAdImpl(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adManager = (AdManager) new InterstitialLoader(AdGlobals.instance.loaderConfig, context, new AdExtrasParcel(),
                adUnitId, new ClockSource2()).create(context, false);
    }

    /** Loads the ad for the request; the callback gets this ad when it has loaded, or the error. */
    public void load(AdRequestParcel request, MediationAdapterBase callback) {
        try {
            // The request is first converted through AdRequestBuilder; CallbackRunner2 carries
            // both the callback and this ad.
            adManager.loadAd(AdRequestBuilder.instance.build(context, request), new CallbackRunner2<>(callback, this));
        } catch (RemoteException e) {
            AdsUtil.logWarningWithLine("#007 Could not call remote method.", e);
            // After a failed remote call the caller still hears back, as an internal error with
            // code 0.
            callback.onAdFailedToLoad(new AdResponseParcel(0, "Internal Error.", "com.google.android.gms.ads", null, null).toMetaInfo());
        }
    }

    @Override
    public void setEventHandler(AdEventHandler handler) {
        try {
            // If this call fails, the handler is not installed and the caller is not told.
            adManager.setFullScreenContentCallback(new FullScreenCallbackAdapter(handler));
        } catch (RemoteException e) {
            AdsUtil.logWarningWithLine("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void show(Activity activity) {
        try {
            // If the call fails, nothing is shown and only the log records it.
            adManager.showInterstitial(new ObjectWrapper<>(activity));
        } catch (RemoteException e) {
            AdsUtil.logWarningWithLine("#007 Could not call remote method.", e);
        }
    }
}

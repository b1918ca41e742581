/*
 * Relays the outcome of a mediation load to a MediationAdapterCallback. A produced ad is stored in
 * the shared AdHolder and reported as loaded, while failures are forwarded as error parcels. Every
 * remote call is guarded, so a RemoteException is logged and never propagates to the caller.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads2.AdError;
import mediation.adapter.ContextCallbackC;
import mediation.adapter.MediationAdLoader;
import ads.util.AdsUtil;

public final class AdapterCallbackBridge implements MediationAdLoader {
    public final AdHolder adHolder;
    public final MediationAdapterCallback adapterCallback;
    public final AdLoadListener adLoadListener;

    public AdapterCallbackBridge(AdHolder adHolder, MediationAdapterCallback adapterCallback, AdLoadListener adLoadListener) {
        this.adHolder = adHolder;
        this.adapterCallback = adapterCallback;
        this.adLoadListener = adLoadListener;
    }

    @Override
    public final Object createAdCallback(Object obj) {
        ContextCallbackC contextCallbackC = (ContextCallbackC) obj;
        // A null ad is treated as a load failure, and no callback object is returned for it.
        if (contextCallbackC == null) {
            AdsUtil.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.adapterCallback.reportFailure("Adapter returned null.");
                return null;
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
                return null;
            }
        }
        try {
            // The ad is stored before onAdLoaded runs, so the holder already has it when the
            // remote side reacts. If that remote call fails, the error is logged and the callback
            // is still returned.
            this.adHolder.loadedAd = contextCallbackC;
            this.adapterCallback.onAdLoaded();
        } catch (RemoteException e2) {
            AdsUtil.logError("", e2);
        }
        return new LoadedAdCallback(this.adLoadListener);
    }

    @Override
    public final void loadAd(AdError adError) {
        try {
            this.adapterCallback.onAdFailedToLoad(adError.toAdErrorParcel());
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }


    @Override
    public final void onLoadError(String str) {
        try {
            // A string error becomes a parcel with code 0 and the given message.
            this.adapterCallback.onAdFailedToLoad(new AdResponseParcel(0, str, "undefined", null, null));
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }
}

/*
 * Declares the service-side operations of a rewarded ad on a binder stub under the IRewardedAd
 * descriptor; subclasses implement listener setup, request info, loading with or without a bid,
 * showing, and queries of load state, metadata, video controller and response info.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Service side of a rewarded ad (IRewardedAd): the binder base of RewardedAdWrapper and OutdatedPlayServicesHandler. */
public abstract class AdBase extends BinderStub {

    public AdBase() {
        // Every subclass shares this IRewardedAd descriptor, which is passed once to the binder
        // base.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    public abstract void setAdListener(RewardListener listener);

    public abstract void setOnPaidEventListener(OverlayListener listener);

    public abstract void setServerSideVerificationOptions(VerificationOptions listener);

    public abstract void setAppEventListener(OverlayCallback listener) throws RemoteException;

    public abstract void setRequestInfo(StringPairParcelable info);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void show(IObjectWrapper activity) throws RemoteException;

    /**
     * Unlike show, this also carries the immersive flag that setImmersiveMode otherwise sets on
     * its own.
     */
    public abstract void showAd(IObjectWrapper activity, boolean immersiveMode);

    public abstract boolean isLoaded();

    public abstract Bundle getAdMetadata();

    public abstract OverlayEvent getVideoController();

    public abstract ResponseInfo getAdInfo();

    public abstract String getResponseInfo();

    public abstract void loadAd(AdLoadParams request, RewardedAdLoadCallback2 callback) throws RemoteException;

    public abstract void loadAdWithBid(AdLoadParams request, RewardedAdLoadCallback2 callback);
}

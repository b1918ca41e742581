package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import ads.util.AdsUtil;

/**
 * Binder interface told how a rewarded ad load ended (IRewardedAdLoadCallback); codes as RewardedAdLoadCallbackStub decodes them.
 * The ad listener hub holds it as the InterstitialListener it is under that name, and tells it the same three ends.
 */
public interface RewardedAdLoadCallback2 extends IInterface, InterstitialListener {
    /** Code 1: the ad loaded. */
    void notifyCompleted() throws RemoteException;

    /** Code 2: the load failed with this error code. */
    void onProgress(int errorCode) throws RemoteException;

    /** Code 3: the load failed with this error. */
    void onResult(AdResponseParcel error) throws RemoteException;

    @Override
    default void onAdLoaded() {
        try {
            // A remote failure is logged and swallowed, so the hub's caller never sees a
            // RemoteException.
            notifyCompleted();
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    default void onAdFailedToLoad(int errorCode) {
        try {
            // Despite its name, onProgress carries the failure code as call code 2.
            onProgress(errorCode);
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    default void onAdFailedToLoadWithError(AdResponseParcel error) {
        try {
            // The error parcel goes out as call code 3; each of the three ends is its own binder
            // call.
            onResult(error);
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}

package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface told how a rewarded ad load ended (IRewardedAdLoadCallback); codes as RewardedAdLoadCallbackStub decodes them. */
public interface RewardedAdLoadCallback2 extends IInterface {
    /** Code 1: the ad loaded. */
    void notifyCompleted() throws RemoteException;

    /** Code 2: the load failed with this error code. */
    void onProgress(int errorCode) throws RemoteException;

    /** Code 3: the load failed with this error. */
    void onResult(AdResponseParcel error) throws RemoteException;
}

package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the rewarded video ad listener (IRewardedVideoAdListener); codes as RewardedVideoListenerProxy sends them. */
public interface RewardedVideoAdListener extends IInterface {
    /** Code 1. */
    void onRewardedVideoAdOpened() throws RemoteException;

    /** Code 2. */
    void onRewardedVideoAdLoaded() throws RemoteException;

    /** Code 3. */
    void onRewardedVideoStarted() throws RemoteException;

    /** Code 4. */
    void onRewardedVideoClosed() throws RemoteException;

    /** Code 5: the reward item, written as a binder. */
    void onRewardEvent(ServiceInterface rewardItem) throws RemoteException;

    /** Code 6. */
    void onRewardedVideoCompleted() throws RemoteException;

    /** Code 7: the load failed with this error code. */
    void onErrorCode(int errorCode) throws RemoteException;

    /** Code 8. */
    void onVideoReward() throws RemoteException;
}

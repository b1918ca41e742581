/*
 * Binder proxy that sends rewarded-video listener events to a remote IRewardedVideoAdListener in
 * another process. Each method gets a parcel from the base class, writes any argument, and
 * transacts with a fixed code: 1 opened, 2 loaded, 3 started, 4 closed, 5 reward event, 6
 * completed, 7 error code, 8 video reward.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class RewardedVideoListenerProxy extends BinderProxy implements RewardedVideoAdListener
{
    public RewardedVideoListenerProxy(IBinder remote)
    {
        // The descriptor string is passed to the base proxy together with the remote binder.
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onRewardEvent(ServiceInterface rewardItemData) throws RemoteException
    {
        final Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, rewardItemData);
        // Only the two events with an argument go through transactVoid; the rest use transact, and
        // every code must match the remote side's numbering.
        transactVoid(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onRewardedVideoClosed() throws RemoteException
    {
        transact(4, obtainParcel());
    }

    @Override
    public final void onErrorCode(int errorCode) throws RemoteException
    {
        final Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The error code is the only payload, written as a single int.
        obtainAndWriteInterfaceToken.writeInt(errorCode);
        transactVoid(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onRewardedVideoAdLoaded() throws RemoteException
    {
        transact(2, obtainParcel());
    }

    @Override
    public final void onRewardedVideoCompleted() throws RemoteException
    {
        transact(6, obtainParcel());
    }

    @Override
    public final void onRewardedVideoAdOpened() throws RemoteException
    {
        transact(1, obtainParcel());
    }

    @Override
    public final void onVideoReward() throws RemoteException
    {
        transact(8, obtainParcel());
    }

    @Override
    public final void onRewardedVideoStarted() throws RemoteException
    {
        transact(3, obtainParcel());
    }
}

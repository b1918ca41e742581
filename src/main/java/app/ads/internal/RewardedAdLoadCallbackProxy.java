/*
 * Client-side binder proxy for the rewarded ad load callback. Each method fills a fresh parcel
 * from obtainParcel with its arguments and sends it through transactVoid under a fixed transaction
 * code.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class RewardedAdLoadCallbackProxy extends BinderProxy
        implements RewardedAdLoadCallback2
{
    public RewardedAdLoadCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void notifyCompleted() throws RemoteException {
        Parcel parcel = obtainParcel();
        // Codes in use are 1 for completion, 2 for progress and 3 for a result. Each must match
        // the code the receiving side expects.
        transactVoid(1, parcel);
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, adResponseParcel);
        transactVoid(3, parcel);
    }

    @Override
    public final void onProgress(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transactVoid(2, parcel);
    }
}

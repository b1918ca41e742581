/*
 * Binder stub for a rewarded ad load callback, registered under its interface descriptor.
 * dispatchTransaction maps each transaction code to an abstract callback. Code 1 calls
 * notifyCompleted, code 2 calls onProgress with an int read from the parcel, and code 3 calls
 * onResult with an AdResponseParcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.ParcelUtils;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardedAdLoadCallback2 {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            notifyCompleted();
        } else if (code == 2) {
            onProgress(data.readInt());
        } else {
            // An unknown code returns false and writes nothing to the reply. Handled codes write a
            // no-exception reply and return true.
            if (code != 3) {
                return false;
            }
            onResult(ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        }
        reply.writeNoException();
        return true;
    }




}

package app.ads.internal;

import android.os.Parcel;
import app.binder.base.ParcelUtils;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardedAdLoadCallback {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onAdLoaded();
        } else if (code == 2) {
            onAdEvent(data.readInt());
        } else {
            if (code != 3) {
                return false;
            }
            onAdFailedToLoad(ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        }
        reply.writeNoException();
        return true;
    }




}

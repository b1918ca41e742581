package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends BaseBinderProxy implements AppOpenContentCallback {
    public AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder,
                "com.google.android" + "" + "." + "gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onAdDismissed() {
        // Transaction codes 1 to 5 must match the remote interface's method order.
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onAdImpression() {
        sendTransaction(4, obtainParcel());
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel error) {
        Parcel data = obtainParcel();
        // The error is written into the same parcel that sendTransaction sends.
        ParcelUtil.writeParcelable(data, error);
        sendTransaction(3, data);
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void onAdShowed() {
        sendTransaction(5, obtainParcel());
    }
}

package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import app.binder.base.ParcelUtils;

public final class AppOpenCallbackProxy extends BaseBinderProxy implements AppOpenContentCallback {
    public AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder,
                "com.google.android" + "" + "." + "gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onAdDismissed() {
        // Transaction codes 1 to 5 must match the remote interface's method order.
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onAdImpression() {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel error) {
        Parcel data = obtainParcel();
        // The error is written into the same parcel that transactVoid sends.
        ParcelUtils.writeParcelable(data, error);
        transactVoid(3, data);
    }

    @Override
    public final void onAdClicked() {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onAdShowed() {
        transactVoid(5, obtainParcel());
    }
}

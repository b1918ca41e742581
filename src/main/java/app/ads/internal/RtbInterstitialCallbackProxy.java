/*
 * Client-side binder proxy that forwards interstitial callbacks to a remote object under the
 * interface descriptor passed to the base class. Each method fills a parcel from obtainParcel()
 * and sends it with transactVoid and a fixed transaction code: 2 for shown with no arguments, 3
 * with an error string for failure, and 4 with a response parcelable for loaded.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class RtbInterstitialCallbackProxy extends BinderProxy implements RtbInterstitialCallback {
    public RtbInterstitialCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final void onAdShown() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onAdFailed(String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transactVoid(3, parcel);
    }

    @Override
    public final void onAdLoaded(AdResponseParcel adResponseParcel) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, adResponseParcel);
        transactVoid(4, parcel);
    }
}

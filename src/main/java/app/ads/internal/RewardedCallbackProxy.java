package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/**
 * Proxy for the rewarded callback binder; transaction codes 2, 3 and 4 must match what the
 * receiving side expects.
 */
public final class RewardedCallbackProxy extends BinderProxy implements OverlayClient {
  public RewardedCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override
  public final void onAdapterError(String errorMessage) throws RemoteException {
    // Transaction 3 carries exactly one string.
    Parcel parcelStart = obtainParcel();
    parcelStart.writeString("Adapter returned null.");
    transactVoid(3, parcelStart);
  }

  @Override
  public final void onRewardedCallback(AdResponseParcel adResponse) throws RemoteException {
    Parcel parcelStart = obtainParcel();
    ParcelUtils.writeParcelable(parcelStart, adResponse);
    transactVoid(4, parcelStart);
  }

  @Override
  public final void onRewardedVideoCompleted() throws RemoteException {
    transactVoid(2, obtainParcel());
  }
}

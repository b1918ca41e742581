package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy for the rewarded callback binder; transaction codes 2, 3 and 4 must match what the
 * receiving side expects.
 */
public final class RewardedCallbackProxy extends BinderProxy implements OverlayClient {
  public RewardedCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override
  public final void onAdapterError(String errorMessage) {
    // Transaction 3 carries exactly one string.
    Parcel parcelStart = obtainData();
    parcelStart.writeString("Adapter returned null.");
    sendTransaction(3, parcelStart);
  }

  @Override
  public final void onRewardedCallback(AdResponseParcel adResponse) {
    Parcel parcelStart = obtainData();
    ParcelUtil.writeParcelable(parcelStart, adResponse);
    sendTransaction(4, parcelStart);
  }

  @Override
  public final void onRewardedVideoCompleted() {
    sendTransaction(2, obtainData());
  }
}

package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import app.binder.base.ParcelUtils;

public final class AdListenerProxy extends BaseBinderProxy implements RemoteAdListener {
  /**
   * Creates a new instance of {@link AdListenerProxy}
   *
   * @param remote the remote binder
   */
  public AdListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public void onAdOpened() {
    transact(6, obtainParcel());
  }

  @Override
  public void onAdClosed() {
    transact(7, obtainParcel());
  }

  @Override
  public void onAdFailedToLoad(int error) {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeInt(error);
    transact(2, obtainParcel);
  }

  @Override
  public void onAdLoaded() {
    transact(1, obtainParcel());
  }

  @Override
  public void onAdClicked() {
    transact(4, obtainParcel());
  }

  @Override
  public void onAdFailedToLoad() {
    transact(3, obtainParcel());
  }

  @Override
  public void onAppEvent(final AdResponseParcel response) {
    final Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeParcelable(obtainParcel, response);
    transact(8, obtainParcel);
  }

  @Override
  public void onAdImpression() {
    transact(5, obtainParcel());
  }
}

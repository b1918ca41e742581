/*
 * Client-side proxy for the rewarded callback binder interface. Each method fills a parcel and
 * sends it under its own transaction code: 2 for close, 3 for an error message, 4 for a response.
 * A RemoteException is logged and goes no further than send.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.util.AdLog;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class RewardedCallbackProxy extends BinderProxy implements OverlayClient {
  public RewardedCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override
  public final void onError(String errorMessage) {
    Parcel parcelStart = obtainParcel();
    parcelStart.writeString(errorMessage);
    // Code 3 has to match the code the receiving stub dispatches on for errors.
    send(3, parcelStart);
  }

  @Override
  public final void onResponse(AdResponseParcel adResponse) {
    Parcel parcelStart = obtainParcel();
    // The response is the only payload of code 4.
    ParcelUtils.writeParcelable(parcelStart, adResponse);
    send(4, parcelStart);
  }

  @Override
  public final void onClose() {
    send(2, obtainParcel());
  }

  /** Sends one call; a peer that has gone away only costs a log line. */
  private void send(int code, Parcel data) {
    try {
      transactVoid(code, data);
    } catch (RemoteException e) {
      // Only RemoteException is caught; other exceptions from the transaction reach the caller.
      AdLog.logError("Could not reach the rewarded callback.", e);
    }
  }
}

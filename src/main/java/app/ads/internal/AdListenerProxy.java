/*
 * Forwards ad lifecycle events over a binder to a remote listener. Each callback gets a parcel
 * from the base proxy, writes any argument into it, and sends it with a fixed transaction code.
 * Remote failures are caught in send and logged, so callers never see a RemoteException.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.util.AdLog;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class AdListenerProxy extends BinderProxy implements RemoteAdListener {
  /**
   * Creates a new instance of {@link AdListenerProxy}
   *
   * @param remote the remote binder
   */
  public AdListenerProxy(IBinder remote) {
    // Ties the proxy to the remote binder under this interface descriptor string.
    super(remote, "com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public void onAdOpened() {
    // Each transaction code picks the remote method to call, so changing a number here sends the
    // event to a different method.
    send(6, obtainParcel());
  }

  @Override
  public void onAdClosed() {
    send(7, obtainParcel());
  }

  @Override
  public void onAdFailedToLoad(int error) {
    Parcel obtainParcel = obtainParcel();
    // The error int is written after obtainParcel returns, so it follows whatever the parcel
    // already holds.
    obtainParcel.writeInt(error);
    send(2, obtainParcel);
  }

  @Override
  public void onAdLoaded() {
    send(1, obtainParcel());
  }

  @Override
  public void onAdClicked() {
    send(4, obtainParcel());
  }

  @Override
  public void onAdEvent() {
    send(3, obtainParcel());
  }

  @Override
  public void onAdFailedToLoad(final AdResponseParcel response) {
    final Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeParcelable(obtainParcel, response);
    // This overload uses code 8 and the int overload uses code 2, so the two failure forms reach
    // different remote methods.
    send(8, obtainParcel);
  }

  @Override
  public void onAdImpression() {
    send(5, obtainParcel());
  }

  /** Sends one event; a listener that has gone away only costs a log line. */
  private void send(int code, Parcel data) {
    try {
      transactVoid(code, data);
    } catch (RemoteException e) {
      AdLog.logError("Could not notify the ad listener.", e);
    }
  }
}

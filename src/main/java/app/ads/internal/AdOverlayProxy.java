/*
 * Client-side binder proxy that forwards each overlay lifecycle call to a remote object by
 * transaction code. Every method gets a request parcel from the base class, writes its arguments
 * in order and sends it. Most calls expect no reply. onSaveInstanceState and
 * shouldCloseOnBackPressed read a reply parcel and then recycle it. The remote side must use the
 * same codes and read the arguments in the same order.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class AdOverlayProxy extends BinderProxy implements AdOverlay {

  public AdOverlayProxy(IBinder iBinder) {
    // The descriptor string passed to the base proxy must match the descriptor the remote stub
    // expects.
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    transactVoid(1, parcel);
  }

  @Override
  public final void onResume() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(4, parcel);
  }

  @Override
  public final void onRestart() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(2, parcel);
  }

  @Override
  public final void onDestroy() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(8, parcel);
  }

  @Override
  public final void onDetached() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(14, parcel);
  }

  @Override
  public final void onStart() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(3, parcel);
  }

  @Override
  public final void onBackPressed() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(10, parcel);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    // Code 6 is one of the two calls that waits for a reply parcel.
    Parcel reply = transactForReply(6, parcel);
    // The reply starts with a presence flag, and a bundle follows only when that flag is non-zero;
    // the caller's bundle is then updated in place from the reply.
    if (reply.readInt() != 0) {
      bundle.readFromParcel(reply);
    }
    // The caller owns the reply, so it is recycled here once reading is done.
    reply.recycle();
  }

  @Override
  public final void onUserLeaveHint() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(9, parcel);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException {
    Parcel parcel = obtainParcel();
    // Both ints are written before the intent, and the remote side must read them in that order.
    parcel.writeInt(requestCode);
    parcel.writeInt(resultCode);
    ParcelUtils.writeParcelable(parcel, data);
    transactVoid(12, parcel);
  }

  @Override
  public final void attachView(IObjectWrapper infoCard) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, infoCard);
    transactVoid(13, parcel);
  }

  @Override
  public final void onPause() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(5, parcel);
  }

  @Override
  public final void onStop() throws RemoteException {
    Parcel parcel = obtainParcel();
    transactVoid(7, parcel);
  }

  @Override
  public final boolean shouldCloseOnBackPressed() throws RemoteException {
    Parcel parcel = obtainParcel();
    Parcel reply = transactForReply(11, parcel);
    ClassLoader classLoader = ParcelUtils.classLoader;
    // Any non-zero int counts as true, so 1 and 2 both give true and only 0 gives false.
    boolean z = reply.readInt() != 0;
    // The value is read before the reply is recycled, because a recycled parcel can no longer be
    // read.
    reply.recycle();
    return z;
  }
}

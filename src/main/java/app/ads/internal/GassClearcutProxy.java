/*
 * Client-side binder proxy that builds a parcel for one remote call and sends it through the
 * BinderProxy base.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** IPC proxy for the clearcut logging service. */
public final class GassClearcutProxy extends BinderProxy implements IInterface {
  public GassClearcutProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }

  public final void sendEvent(IObjectWrapper wrapper, String string, String msg) throws RemoteException {
    Parcel parcel = obtainParcel();
    // Values are written in the order the remote side reads them, so reordering these writes
    // breaks the call.
    ParcelUtils.writeInterface(parcel, wrapper);
    parcel.writeString(string);
    // The third argument is always sent as null.
    parcel.writeString(null);
    // The filled parcel goes to transactVoid under transaction code 8.
    transactVoid(8, parcel);
  }
}

/*
 * Base for binder service objects. Incoming transactions are checked against this stub's interface
 * descriptor and then passed to onCall, which subclasses override to handle their method codes.
 */
package app.binder.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

  public RemoteStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean result = false;
    // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder.
    if (code > 0x00FFFFFF) {
      result = super.onTransact(code, data, reply, flags);
    } else {
      // Throws SecurityException when the caller's interface token differs from this stub's
      // descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }
    // System codes that Binder itself leaves unhandled also fall through to onCall.
    if (!result) {
      result = onCall(code, data, reply, flags);
    }
    return result;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  /**
   * The default handles nothing, so unknown codes report false to the binder.
   */
  public boolean onCall(int method, Parcel request, Parcel reply, int flags) {
    return false;
  }

}

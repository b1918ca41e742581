package app.ads.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions, handled by Binder first, with
        // dispatchTransaction as a fallback.
        if (code > 16777215) {
           return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply, flags);
        }
        // User codes must carry this interface's descriptor; a mismatch throws before dispatch.
        data.enforceInterface(this.getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int intFlags) throws RemoteException {
        // Subclasses must override this; the base throws NullPointerException.
        throw null;
    }

    /** Base of the local holders of what a remote object hands over (RemoteDrawableHolder: a remote image's drawable). */
    public abstract static class Stub extends app.ads2.nativead.RemoteCallbackStub.Listener {
    }
}

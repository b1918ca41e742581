/*
 * Binder stub that accepts transaction 1 and hands its optional bundle to the receiver that this
 * object is expected to be. Codes above 0xFFFFFF go to the framework first, and all other codes
 * must carry the matching interface token.
 */
package ads.identifier.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import app.binder.base.ParcelUtils;

// Binder stub that delivers the bundle received with transaction 1

public class BundleServiceStub extends Binder implements IInterface {
        public BundleServiceStub(final String descriptor) {
                super();
                attachInterface(this, descriptor);
        }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
            // Codes above 0xFFFFFF lie past the last user call code; if the framework does not
            // handle one, it falls through and returns false because it is not 1.
            if (code > 0xFFFFFF) {
                // Framework default behavior
                if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
            } else {
                data.enforceInterface(getInterfaceDescriptor());
            }

            // The cast needs the concrete subclass to also implement BundleReceiver, or it throws
            // ClassCastException.
            BundleReceiver mService = (BundleReceiver) this;
            if (code == 1) {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                int unusedFlags = ParcelUtils.DEFAULT_FLAGS;
                // A leading int of 0 marks a null bundle; any other value means a bundle follows
                // in the parcel.
                Bundle mBundle = data.readInt() == 0 ? null : creator.createFromParcel(data);

                ((AbstractBundleReceiver) mService).set(mBundle);

                reply.writeNoException();
                return true;
            }
            return false;
        }
}

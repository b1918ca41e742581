package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.base.ParcelUtils;
import app.binder.base.RemoteStub;

/** Receiving side of the broker's callback binder: transaction 1 delivers onPostInitComplete. */
public abstract class ServiceCallbackStub extends RemoteStub implements CallbackToken {
    public ServiceCallbackStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    public abstract void onPostInitComplete(int statusCode, IBinder service, Bundle extras);

    @Override
    public boolean onCall(int method, Parcel request, Parcel reply, int flags) {
        if (method != 1) {
            // Returning false means this transaction is not handled here.
            return false;
        }
        // Written as status code, service binder, then the extras bundle behind a presence flag.
        int statusCode = request.readInt();
        IBinder service = request.readStrongBinder();
        // The read order must match the write order, since a change shifts every later field.
        Bundle extras = ParcelUtils.readParcelable(request, Bundle.CREATOR);
        onPostInitComplete(statusCode, service, extras);
        // If onPostInitComplete throws, this line is skipped and the reply gets no status.
        reply.writeNoException();
        return true;
    }
}

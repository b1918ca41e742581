/*
 * Sends a service request over a raw binder and rethrows any failure, including an exception the
 * remote side wrote into the reply, without declaring it.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.base.RemoteStub;

public final class ServiceBrokerProxy implements ConnectionBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(CallbackToken callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The callback is cast to RemoteStub, so it must be a local stub object to be
                // written as a strong binder.
                data.writeStrongBinder((RemoteStub) callback);
                data.writeInt(1);
                GetServiceRequestCreator.writeRequest(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows an exception that the remote side recorded in the reply;
                // the finally block still recycles both parcels before it propagates.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Wrapping would change the exception type, so the original throwable, checked or not,
            // reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

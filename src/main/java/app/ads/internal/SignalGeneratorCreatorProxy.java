/*
 * Turns create() into one binder transaction with code 1: the context wrapper, the adapter creator
 * and the client version are written in that order, and a binder is read back. The result is used
 * only as a local object, never through a further proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Binder proxy of a signal generator creator in another process. */
public final class SignalGeneratorCreatorProxy extends BinderProxy implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder) {
        // The descriptor names the remote interface this proxy talks to.
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    /** Code 1; the generator comes back as a binder, usable only when it lives in this process. */
    @Override
    public QueryInfoGenerator create(IObjectWrapper context, PluginListener adapterCreator, int clientVersion) throws RemoteException {
        Parcel request = createRequest();
        ParcelUtils.writeInterface(request, context);
        ParcelUtils.writeInterface(request, adapterCreator);
        request.writeInt(clientVersion);
        Parcel reply = transact(1, request);
        // The binder is the only value in the reply, so the parcel is recycled straight after
        // reading it.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives an object only when the binder's implementation lives in this
        // process; otherwise create() throws instead of returning a proxy.
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        if (!(local instanceof QueryInfoGenerator)) {
            throw new RemoteException("The signal generator is in another process.");
        }
        return (QueryInfoGenerator) local;
    }
}

/*
 * Client-side binder proxy for a module loader interface. Each method gets a request parcel from
 * createRequest, writes its arguments in the order the remote side reads them, sends it with a
 * fixed transaction code, and turns the reply into an IObjectWrapper through
 * StringUtils.procIInterfaceFinish.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

public final class DynamiteLoaderProxy extends BinderProxy implements IInterface {

    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 8: wrapper, implementation name, requested version, then a second wrapper.
     */
    public final IObjectWrapper loadModuleWithContext(IObjectWrapper wrapper, String interfaceImplName, int requestedVersion, IObjectWrapper localCache) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceImplName);
        from.writeInt(requestedVersion);
        ParcelUtils.writeInterface(from, localCache);
        return StringUtils.procIInterfaceFinish(transact(8, from));
    }

    /**
     * Transaction 2 carries wrapper, name and version; loadModule sends the same three values
     * under code 4, so only the code tells them apart.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper wrapper, String interfaceName, int version) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceName);
        from.writeInt(version);
        return StringUtils.procIInterfaceFinish(transact(2, from));
    }

    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String interfaceName, int version) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceName);
        from.writeInt(version);
        return StringUtils.procIInterfaceFinish(transact(4, from));
    }

    /**
     * Transaction 7 sends the boolean as int 1 or 0 followed by the long, and both must match the
     * receiver's layout.
     */
    public final IObjectWrapper loadModuleWithFlag(IObjectWrapper wrapper, String interfaceName, boolean identifer, long timestamp) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceName);
        from.writeInt(identifer ? 1 : 0);
        from.writeLong(timestamp);
        return StringUtils.procIInterfaceFinish(transact(7, from));
    }
}

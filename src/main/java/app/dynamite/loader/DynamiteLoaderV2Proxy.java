/*
 * Binder proxy for a second loader interface whose two calls send the same argument layout,
 * wrapper, name, version and callback wrapper, and differ only in transaction code, 2 or 3.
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

public final class DynamiteLoaderV2Proxy extends BinderProxy implements IInterface {

    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Code 2; the int is passed as a minimum version, and the reply is converted to an
     * IObjectWrapper like every call in this class.
     */
    public final IObjectWrapper loadModuleV2(IObjectWrapper wrapper, String interfaceImplName, int minimumVersion, IObjectWrapper loadedCallback) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceImplName);
        from.writeInt(minimumVersion);
        ParcelUtils.writeInterface(from, loadedCallback);
        return StringUtils.procIInterfaceFinish(transact(2, from));
    }

    /**
     * Code 3; here the same int slot is named a maximum version.
     */
    public final IObjectWrapper loadModuleV2Versioned(IObjectWrapper wrapper, String interfaceImplName, int maximumVersion, IObjectWrapper loadedCallback) throws RemoteException {
        Parcel from = createRequest();
        ParcelUtils.writeInterface(from, wrapper);
        from.writeString(interfaceImplName);
        from.writeInt(maximumVersion);
        ParcelUtils.writeInterface(from, loadedCallback);
        return StringUtils.procIInterfaceFinish(transact(3, from));
    }
}

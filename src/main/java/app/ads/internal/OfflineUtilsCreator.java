package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of the ads module's offline-utils creator (IOfflineUtilsCreator): hands out the
 * offline utils for a context. DynamiteOfflineUtilsLoader asks it; OfflineUtilsConverter turns the
 * module's binder into it.
 */
public interface OfflineUtilsCreator extends IInterface {
    /** The offline utils' binder for the wrapped context, made with the app's adapter creator. */
    IBinder create(IObjectWrapper context, PluginListener adapterCreator, int clientVersion) throws RemoteException;
}

package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of the signal generator creator that Play services' ads module provides. */
public interface SignalGeneratorCreator extends IInterface {
    /**
     * Implementations may throw RemoteException when the generator cannot be used in this process,
     * not only when the binder call fails.
     */
    QueryInfoGenerator create(IObjectWrapper context, PluginListener adapterCreator, int clientVersion) throws RemoteException;
}

package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of the ad service's signal generator, which makes the query info for an ad request. */
public interface QueryInfoGenerator extends IInterface {
    /**
     * The result comes back through the callback, not as a return value. A RemoteException means
     * the binder call itself failed.
     */
    void generateQueryInfo(IObjectWrapper context, QueryInfoRequest request, SignalCallbackInterface callback) throws RemoteException;
}

package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

/** The ads SDK's view of the measurement proxy (IAppMeasurementProxy) that AppMeasurementProxyStub serves. */
public interface ServiceCallbacks2 extends IInterface {

    /**
     * Hands a bundle to the proxy. These methods declare no RemoteException, though
     * ServiceHost.Call may throw it.
     */
    void onBundleReceived(Bundle bundle);
    /** Registers the app (its context, wrapped) under a name and its package. */
    void registerListener(IObjectWrapper wrapper, String name, String packageName);

    /** The app instance id, or null while the service does not know it. */
    String getSessionId();
}

/*
 * Binder interface for requesting a service: the caller passes a callback token and a request
 * describing what it wants, and ServiceBrokerProxy implements it over a raw binder.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface ConnectionBroker extends IInterface {
    void getService(@RecentlyNonNull CallbackToken callback, GetServiceRequest request) throws RemoteException;
}

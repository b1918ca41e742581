package app.ads.internal;

import android.os.RemoteException;

import app.binder.base.BinderProxy;

/**
 * Sends transaction 1 without arguments to the given service proxy.
 */
public final class ConnectionWarmer implements ResultConsumer2 {

  public final static ResultConsumer2 INSTANCE = new ConnectionWarmer();

  @Override
  public final void accept(Object service) throws RemoteException {
    // Works only with a binder proxy; other services throw ClassCastException.
    BinderProxy proxy = (BinderProxy) service;
    proxy.transactVoid(1, proxy.createRequest());
  }
}

package app.ads.internal;

/**
 * Sends transaction 1 without arguments to the given service proxy.
 */
public final class ConnectionWarmer implements ResultConsumer2 {

  public final static ResultConsumer2 INSTANCE = new ConnectionWarmer();

  @Override
  public final void accept(Object service) {
    // Works only with a WarmupServiceProxy; other services throw ClassCastException.
    BinderProxy proxy = (WarmupServiceProxy) service;
    proxy.transactVoid(1, proxy.obtainParcel());
  }
}

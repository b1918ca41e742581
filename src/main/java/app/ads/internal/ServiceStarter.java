package app.ads.internal;

public final class ServiceStarter implements SignalConnector {
  public final RemoteUrlClient client;

  public ServiceStarter ( RemoteUrlClient client ){
    this.client = client;
  }

  @Override
  public final ResultFuture connect (SignalRequest signalRequest) {
    final RemoteUrlClient client = this.client;

    // Check and update happen under client.lock, so only one caller moves the client to state 2
    // and starts it; later callers get the same settable future.
    synchronized (client.lock) {
      int state = client.state;
      ResultFuture result;
      // Any state other than 1 or 2 returns an already failed future.
      if ((state != 1) && (state != 2)) {
        ConnectionError error = new ConnectionError(2);
        result = new FailedResultFuture<>(error);
      } else if (client.connectRequested) {
        result = client.settable;
      } else {
        client.state = 2;
        client.connectRequested = true;
        client.request = signalRequest;

        client.starter.start();

        SettableResultFuture settable = client.settable;
        Runnable runnable = () -> client.runConnect();
        CallbackExecutor mainExecutor = ExecutorPool.mainExecutor;
        settable.future.addListener(runnable, mainExecutor);
        result = client.settable;
      }
      return result;
    }
  }

}

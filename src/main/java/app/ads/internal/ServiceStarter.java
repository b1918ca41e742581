/*
 * Starts a remote client's connection for a signal request. It shares one pending future among
 * overlapping callers and disconnects once that future completes.
 */
package app.ads.internal;

public final class ServiceStarter implements SignalConnector {
  public final RemoteUrlClient client;

  public ServiceStarter ( RemoteUrlClient client ){
    this.client = client;
  }

  @Override
  public final ListenableFuture connect (SignalRequest signalRequest) {
    final RemoteUrlClient client = this.client;

    // Under the client's lock, any state other than 1 or 2 fails immediately. A call made while a
    // connection is in progress gets the existing future, so at most one connect() runs at a time.
    synchronized (client.lock) {
      int state = client.state;
      ListenableFuture result;
      if ((state != 1) && (state != 2)) {
        ServiceException error = new ServiceException(2);
        result = new ImmediateFailedFuture<>(error);
      } else if (client.inProgress) {
        result = client.future;
      } else {
        client.state = 2;
        client.inProgress = true;
        client.request = signalRequest;

        client.connect();

        SettableFutureWrapper settable = client.future;
        // The disconnect runs on the main executor when the future completes, whether it succeeds
        // or fails.
        Runnable runnable = () -> client.disconnect();
        CustomExecutorService mainExecutor = ExecutorHolder2.mainExecutor;
        settable.future.addListener(runnable, mainExecutor);
        result = client.future;
      }
      return result;
    }
  }

}

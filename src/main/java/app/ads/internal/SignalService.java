package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalService {
  public final Lazy<RestClientFactory> delegateProvider;
  public final CustomExecutorService loaderExecutor;
  public final ScheduledExecutorService executor;
  public final ServiceState state;
  /** The client of the remote signal service, tried before the local one; null until set. */
  public RemoteUrlClient fallback;

  public SignalService(
      ScheduledExecutorService executor,
      CustomExecutorService clock,
      ServiceState settings,
      Lazy<RestClientFactory> provider) {
    this.executor = executor;
    this.loaderExecutor = clock;
    this.state = settings;
    this.delegateProvider = provider;
  }

  /**
   * Asks the remote service for the request's signals and, when that fails, the local handler;
   * the stream that answers is read into the request by the reader.
   */
  public final ListenableFuture load(SignalRequest request, SignalConnector remote,
      SignalRequestHandler local, AsyncFunction reader) {
    ListenableFuture stream = AdsHelpers.catchingAsync(remote.connect(request), Throwable.class,
        error -> local.handle(request), loaderExecutor);
    return AdsHelpers.transform(stream, reader, loaderExecutor);
  }
}

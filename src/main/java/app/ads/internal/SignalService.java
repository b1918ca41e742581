package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalService {
  public final Lazy<RestClientFactory> delegateProvider;
  public final CustomExecutorService loaderExecutor;
  public final ScheduledExecutorService executor;
  public final ServiceState state;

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
}

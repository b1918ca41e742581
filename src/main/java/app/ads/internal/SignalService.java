package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalService {
  public final Lazy<SignalProvider> provider;
  public final CustomExecutorService clock;
  public final ScheduledExecutorService executor;
  public final ServiceState settings;

  public SignalService(
      ScheduledExecutorService executor,
      CustomExecutorService clock,
      ServiceState settings,
      Lazy<SignalProvider> provider) {
    this.executor = executor;
    this.clock = clock;
    this.settings = settings;
    this.provider = provider;
  }
}

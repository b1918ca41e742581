package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalService {
  public final Provided<SignalProvider> provider;
  public final CustomExecutorService clock;
  public final ScheduledExecutorService executor;
  public final ServiceState settings;

  public SignalService(
      ScheduledExecutorService executor,
      CustomExecutorService clock,
      ServiceState settings,
      Provided<SignalProvider> provider) {
    this.executor = executor;
    this.clock = clock;
    this.settings = settings;
    this.provider = provider;
  }
}

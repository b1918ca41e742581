package app.ads.internal;

import app.util.Clock;

import java.util.Objects;

public final class ComponentProvider implements AdProvider {

  public final AdsModule module;
  public final Provider4<Clock> sessionProvider;
  public final Provider4<ClockManager> clockProvider;
  public final Provider4<ReporterConfig> configProvider;

  public ComponentProvider(AdsModule module,
    Provider4<Clock> sessionProvider,
    Provider4<ClockManager> clockProvider, Provider4<ReporterConfig> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    AdsModule instance = this.module;
    Clock clock = sessionProvider.get();
    // Requires clockProvider to be a ClockManagerProvider, otherwise a ClassCastException is
    // thrown.
    ClockManager clockManager = ((ClockManagerProvider) clockProvider).get();
    ReporterConfig config = configProvider.get();
    // Builds the reporter once and caches it on the module; later calls reuse it and ignore fresh
    // clock and config values.
    if (instance.analyticsReporter == null) {
      instance.analyticsReporter = new AnalyticsReporter(clock,
        clockManager, config);
    }

    AnalyticsReporter analyticsReporter = instance.analyticsReporter;
    Objects.requireNonNull(analyticsReporter,
      "Cannot return null from a non-@Nullable @Provides method");
    return analyticsReporter;
  }
}

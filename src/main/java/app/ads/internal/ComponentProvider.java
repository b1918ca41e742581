/*
 * Builds one AnalyticsReporter from a clock, a clock manager and a reporter config, caches it on
 * the AdsModule, and returns that cached reporter from every later get.
 */
package app.ads.internal;

import app.util.Clock;

import java.util.Objects;

public final class ComponentProvider implements AdProvider {

  public final AdsModule module;
  public final Lazy<Clock> sessionProvider;
  public final Lazy<ClockManager> clockProvider;
  public final Lazy<ReporterConfig> configProvider;

  public ComponentProvider(AdsModule module,
    Lazy<Clock> sessionProvider,
    Lazy<ClockManager> clockProvider, Lazy<ReporterConfig> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    AdsModule instance = this.module;
    Clock clock = sessionProvider.get();
    // The clock-manager lazy is cast to ClockManagerProvider, so any other Lazy implementation
    // fails here with a ClassCastException.
    ClockManager clockManager = ((ClockManagerProvider) clockProvider).get();
    ReporterConfig config = configProvider.get();
    // All three dependencies are fetched on every call, even when a reporter is already cached;
    // only a call that finds the field null builds one.
    if (instance.analyticsReporter == null) {
      instance.analyticsReporter = new AnalyticsReporter(clock,
        clockManager, config);
    }

    AnalyticsReporter analyticsReporter = instance.analyticsReporter;
    // This fails only if the module's field holds null after the check above.
    Objects.requireNonNull(analyticsReporter,
      "Cannot return null from a non-@Nullable @Provides method");
    return analyticsReporter;
  }
}

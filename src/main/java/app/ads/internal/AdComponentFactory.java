/*
 * Acts as a provider where each get call resolves every lazy dependency at that moment, so a
 * distinct AdComponentData is returned per call; whether the six parts are shared between calls
 * depends on each Lazy.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Builds a new AdComponentData on each get call from six lazily supplied parts.
 */
public final class AdComponentFactory implements AdProvider {
  /**
   * The six Lazy fields are read only inside get, so constructing the factory resolves none of its
   * dependencies.
   */
  public final Lazy<Context> contextProvider;
  public final Lazy<UserEvents> userEventsProvider;
  public final Lazy<NetworkRequestConfig> networkRequestConfigProvider;
  public final Lazy<ConfigHolder> configHolderProvider;
  public final Lazy<AdUnitInfo> adUnitInfoProvider;
  public final Lazy<MetricsReporter> metricsReporterProvider;

  public AdComponentFactory(
      Lazy<Context> contextProvider,
      Lazy<UserEvents> userEventsProvider,
      Lazy<NetworkRequestConfig> networkRequestConfigProvider,
      Lazy<ConfigHolder> configHolderProvider,
      Lazy<AdUnitInfo> adUnitInfoProvider,
      Lazy<MetricsReporter> metricsReporterProvider) {
    this.contextProvider = contextProvider;
    this.userEventsProvider = userEventsProvider;
    this.networkRequestConfigProvider = networkRequestConfigProvider;
    this.configHolderProvider = configHolderProvider;
    this.adUnitInfoProvider = adUnitInfoProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public final Object get() {
    // All six lazies are resolved in argument order, context first and metrics reporter last,
    // before the AdComponentData constructor runs.
    return new AdComponentData(
        contextProvider.get(),
        userEventsProvider.get(),
        networkRequestConfigProvider.get(),
        configHolderProvider.get(),
        adUnitInfoProvider.get(),
        metricsReporterProvider.get());
  }

}

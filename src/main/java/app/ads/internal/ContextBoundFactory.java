package app.ads.internal;

import android.content.Context;

/**
 * Provider that builds a new DeviceInfoProvider3 on every get() from four lazily supplied dependencies.
 */
public final class ContextBoundFactory implements AdProvider {
  public final Lazy<ExpiringCache<BatteryState>> sessionsProvider;
  public final Lazy<ParserConfig> configProvider;
  public final Lazy<Context> contextProvider;
  public final Lazy<EngineHost> loggerProvider;

  public ContextBoundFactory(
      Lazy<ExpiringCache<BatteryState>> sessionsProvider,
      Lazy<ParserConfig> configProvider,
      Lazy<Context> contextProvider,
      Lazy<EngineHost> loggerProvider) {
    this.sessionsProvider = sessionsProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all four providers and returns a fresh DeviceInfoProvider3, so callers never
   * share an instance through this factory.
   */
  @Override
  public final Object get() {
    ExpiringCache<BatteryState> sessions = sessionsProvider.get();
    // The context provider must also be a ContextSupplier, or the cast throws ClassCastException.
    ParserConfig config = configProvider.get();
    Context context = ((ContextSupplier) contextProvider).provideContext();
    EngineHost logger = loggerProvider.get();

    return new DeviceInfoProvider3(sessions, config, context, logger);
  }
}

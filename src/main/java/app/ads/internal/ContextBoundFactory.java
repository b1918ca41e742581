package app.ads.internal;

import android.content.Context;

/**
 * Provider that builds a new SessionManager on every get() from four lazily supplied dependencies.
 */
public final class ContextBoundFactory implements AdProvider {
  public final Lazy<ExpiringCache<SessionData>> sessionsProvider;
  public final Lazy<ParserConfig> configProvider;
  public final Lazy<Context> contextProvider;
  public final Lazy<EngineHost> loggerProvider;

  public ContextBoundFactory(
      Lazy<ExpiringCache<SessionData>> sessionsProvider,
      Lazy<ParserConfig> configProvider,
      Lazy<Context> contextProvider,
      Lazy<EngineHost> loggerProvider) {
    this.sessionsProvider = sessionsProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all four providers and returns a fresh SessionManager, so callers never
   * share an instance through this factory.
   */
  @Override
  public final Object get() {
    ExpiringCache<SessionData> sessions = sessionsProvider.get();
    // The config and context providers must also implement ConfigSource and ContextSupplier, or
    // these casts throw ClassCastException.
    ParserConfig config = ((ConfigSource) configProvider).getConfig();
    Context context = ((ContextSupplier) contextProvider).getContext();
    EngineHost logger = loggerProvider.get();

    return new SessionManager(sessions, config, context, logger);
  }
}

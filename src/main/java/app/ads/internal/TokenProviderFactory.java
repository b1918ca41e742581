/*
 * Builds a new AppSignalsProvider on each get from a shared default executor, a signals source, a
 * parser config and a name.
 */
package app.ads.internal;

import java.util.Objects;

/**
 * Factory for TokenHolder.
 */
public final class TokenProviderFactory implements Provider2 {
  public final Lazy<SignalsSource> contextProvider;
  public final Lazy<ParserConfig> configProvider;
  public final Lazy<String> nameProvider;

  public TokenProviderFactory(Lazy<CustomExecutorService> executorProvider,
      Lazy<SignalsSource> contextProvider,
      Lazy<ParserConfig> configProvider, Lazy<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object get() {
    // The executor is read from the static ExecutorHolder2.defaultExecutor, not from the
    // executorProvider argument.
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    // A null default executor fails here with NullPointerException carrying this message.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    SignalsSource context = contextProvider.get();
    // Assumes configProvider is a ParserConfigFactory; any other Lazy throws ClassCastException.
    ParserConfig config = ((ParserConfigFactory) configProvider).provideParserConfig();
    String name = nameProvider.get();
    return new AppSignalsProvider(executor, context, config, name);
  }

}

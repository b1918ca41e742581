package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ConditionalPairProvider implements AdProvider {

  public final Provider4<DefaultSource> defaultProvider;
  public final Provider4<AlternateSource> alternateProvider;

  @Override
  public final Object get() {
    // Both sources are fetched on every call, even though only one is used.
    DefaultSource synchronousSource = defaultProvider.get();
    BackgroundExecutor executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    AlternateSource lazySource = alternateProvider.get();
    ConfigFlag<Boolean> flag = AdConfig4.useAlternateSource;
    boolean lazyEnabled = AdGlobals2.instance.flags.get(flag).booleanValue();

    // The flag is read at each call, so later calls can pick the other source.
    return lazyEnabled
        ? new AdResult<>(lazySource, executor)
        : new AdResult<>(synchronousSource, executor);
  }

  /**
   * The executor provider parameter is not stored; the static default executor is used instead.
   */
  public ConditionalPairProvider(Provider4<DefaultSource> synchronousProvider,
      Provider4<Executor> executor, Provider4<AlternateSource> lazyProvider) {

    this.defaultProvider = synchronousProvider;
    this.alternateProvider = lazyProvider;
  }
}

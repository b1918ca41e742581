/*
 * Builds an AdResult that pairs the shared default executor with one of two lazily provided
 * sources: the alternate source when the useAlternateSource flag is on, and the default source
 * otherwise.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ConditionalPairProvider<DefaultSource, AlternateSource> implements AdProvider {

  public final Lazy<DefaultSource> defaultProvider;
  public final Lazy<AlternateSource> alternateProvider;

  @Override
  public final Object get() {
    // Both lazies are resolved on every call before the flag is read, so each provider's get runs
    // even for the source that is not returned.
    DefaultSource synchronousSource = defaultProvider.get();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    AlternateSource lazySource = alternateProvider.get();
    FlagConfig<Boolean> flag = AdConfig4.useAlternateSource;
    boolean lazyEnabled = AdGlobals2.instance.flags.get(flag).booleanValue();

    return lazyEnabled
        ? new AdResult<>(lazySource, executor)
        : new AdResult<>(synchronousSource, executor);
  }

  public ConditionalPairProvider(Lazy<DefaultSource> synchronousProvider,
      Lazy<Executor> executor, Lazy<AlternateSource> lazyProvider) {

    this.defaultProvider = synchronousProvider;
    this.alternateProvider = lazyProvider;
  }
}

/*
 * Provides a set holding one AdResult of the lazily supplied ConfigValue and the shared default
 * executor when the configValueSetEnabled flag is on, and an empty set otherwise.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SingletonSetProvider implements AdProvider {

  public final Lazy<ConfigValue> valueProvider;

  @Override
  public final Object get() {
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The value is fetched from its lazy before the flag is read, so it is resolved even when the
    // empty set is returned.
    ConfigValue value = valueProvider.get();
    FlagConfig<Boolean> flag = AdConfig4.configValueSetEnabled;
    Set set = AdGlobals2.instance.flags.get(flag).booleanValue()
        ? Collections.singleton(new AdResult<>(value, executor))
        : Collections.emptySet();
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public SingletonSetProvider(Lazy<Executor> s,
      Lazy<ConfigValue> adIdentifier) {

    this.valueProvider = adIdentifier;
  }
}

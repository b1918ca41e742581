/*
 * Supplies a set for dependency injection. When the lazily provided JSON object is null the set is
 * empty; otherwise it holds one AdResult pairing the ActiveViewManager with the shared default
 * executor. The executor passed to the constructor is not kept.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Provides a set holding the manager paired with its executor when the JSON config is present,
 * otherwise an empty set.
 */
public final class ConfigSetFactory implements AdProvider {
  public final Lazy<ActiveViewManager> configProvider;
  public final Lazy<JSONObject> jsonProvider;

  public ConfigSetFactory(
      Lazy<ActiveViewManager> configProvider,
      Lazy<Executor> executorProvider,
      Lazy<JSONObject> jsonProvider) {
    this.configProvider = configProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Object get() {
    // The manager is fetched before the JSON check, so it is resolved even when the set comes back
    // empty.
    ActiveViewManager next = configProvider.get();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    // If the shared executor is null, this throws NullPointerException with the message shown.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set to;
    if (jsonProvider.get() == null) {
      to = Collections.emptySet();
    } else {
      to = Collections.singleton(new AdResult(next, executor));
    }
    Objects.requireNonNull(to, "Cannot return null from a non-@Nullable @Provides method");
    return to;
  }
}

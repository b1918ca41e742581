/*
 * Injection provider that, on every get, builds a one-element set pairing the lazily supplied
 * OnceCloseListener with the main executor. The listener module argument is not stored.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Provides a singleton set holding the listener paired with the main executor.
 */
public final class SingletonSetFactory implements AdProvider {
  public final Lazy<OnceCloseListener> provider;

  public SingletonSetFactory(ListenerModule clickHandlerModule, Lazy<OnceCloseListener> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The listener is resolved from the Lazy on each call, not in the constructor.
    OnceCloseListener regionController = provider.get();
    Set to =
        Collections.singleton(new AdResult(regionController, ExecutorHolder2.mainExecutor));
    Objects.requireNonNull(to, "Cannot return null from a non-@Nullable @Provides method");
    return to;
  }
}

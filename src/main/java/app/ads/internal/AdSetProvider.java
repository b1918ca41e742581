/*
 * Supplies a one-element set holding an AdResult that pairs the lazily fetched OnceCloseListener
 * with the main executor.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class AdSetProvider implements Lazy {
   public final Lazy<OnceCloseListener> provider;

   public AdSetProvider(AdViewParams params, Lazy<OnceCloseListener> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Each get asks the provider again and builds a new AdResult and set.
      OnceCloseListener listener = this.provider.get();
      AdResult result = new AdResult(listener, ExecutorHolder2.mainExecutor);
      Set results = Collections.singleton(result);
      Objects.requireNonNull(results, "Cannot return null from a non-@Nullable @Provides method");
      return results;
   }
}

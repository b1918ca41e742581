/*
 * Hands out the size held by the given AdContentBuilder.
 */
package app.ads.internal;

import java.util.Objects;

/** Provides the module's {@link AdSize}. */
public final class ProvidedValueFactory2 implements AdProvider {

  public final AdContentBuilder module;

  public ProvidedValueFactory2(AdContentBuilder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AdSizeSpec proxy = module.size;
    // A null size fails fast with NullPointerException instead of being injected.
    Objects.requireNonNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
    return proxy;
  }
}

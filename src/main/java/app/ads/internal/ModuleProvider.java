/*
 * Hands out the module's ad signals through both the generic get and the typed provide, throwing
 * NullPointerException when they are null. Each call reads the field again, so later changes show
 * through.
 */
package app.ads.internal;

import java.util.Objects;

public final class ModuleProvider implements AdProvider {
  public final AdContentPair module;

  public ModuleProvider(AdContentPair module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AdSignals adSignals = this.module.adData;
    Objects.requireNonNull(adSignals, "Cannot return null from a non-@Nullable @Provides method");
    return adSignals;
  }

  public final AdSignals provide() {
    AdSignals adSignals = this.module.adData;
    Objects.requireNonNull(adSignals, "Cannot return null from a non-@Nullable @Provides method");
    return adSignals;
  }
}

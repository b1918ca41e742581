/*
 * Injection provider that returns the request config held by the given AdapterInfo, and throws
 * NullPointerException with the message shown when it is null.
 */
package app.ads.internal;

import java.util.Objects;

public final class ProvidesFactory implements AdProvider {
  public final AdapterInfo module;

  public ProvidesFactory(AdapterInfo module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getModule();
  }

  public ConfigHolder getModule() {
    ConfigHolder adRequest = module.adRequest;
    Objects.requireNonNull(adRequest, "Cannot return null from a non-@Nullable @Provides method");
    return adRequest;
  }
}

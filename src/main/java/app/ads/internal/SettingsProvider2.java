/*
 * Returns the AdReadyCallback stored in the given AdModule.
 */
package app.ads.internal;

import java.util.Objects;

/** Provides the module's {@link AdReadyCallback}. */
public final class SettingsProvider2 implements AdProvider {
  public final AdModule module;

  public SettingsProvider2(AdModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AdReadyCallback callback = module.callback;
    // A null callback raises NullPointerException at injection time.
    Objects.requireNonNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }


}

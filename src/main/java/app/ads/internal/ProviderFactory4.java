/*
 * Provider that resolves the lazy TimeoutTask and asks the ServiceBinding for its controller
 * listener set, throwing a NullPointerException if the binding returns null.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;

public final class ProviderFactory4 implements AdProvider {
  public final ServiceBinding module;

  public final Lazy<TimeoutTask> dataProvider;

  @Override
  public final Object get() {
    Set<AdResult<ControllerListener>> provided =
        module.controllerListeners(dataProvider.get());
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public ProviderFactory4(
      ServiceBinding module, Lazy<TimeoutTask> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }
}

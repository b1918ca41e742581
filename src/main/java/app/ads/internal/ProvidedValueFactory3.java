/*
 * Provider that returns the module's supplier and fails fast when it is null.
 */
package app.ads.internal;

import java.util.Objects;

public final class ProvidedValueFactory3 implements AdProvider {
  public final AdContentBuilder module;

  public ProvidedValueFactory3(AdContentBuilder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null supplier throws a NullPointerException with this message instead of returning
        // null.
        return Objects.requireNonNull(this.module.supplier, "Cannot return null from a non-@Nullable @Provides method");
    }
}

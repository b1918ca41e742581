/*
 * Provider that builds a new AsyncLoaderFactory on each get call from the shared default executor
 * and the lazily supplied context.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class DeviceInfoProvider2 implements AdProvider {
  public final Lazy<CustomExecutorService> configProvider;
  public final Lazy<Context> contextProvider;

  public DeviceInfoProvider2(Lazy<CustomExecutorService> configProvider, Lazy<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    // Fails fast with NullPointerException when the shared default executor has not been set,
    // before the context is resolved.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Context context = this.contextProvider.get();
    return new AsyncLoaderFactory(executor, context);
  }
}

/*
 * Builds an AdService from a context, SDK version info, an adapter factory and the shared default
 * executor. The first three are fetched from their providers on every get call.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Dagger Factory for {@link AdService}. */
public final class ServiceFactory8 implements AdProvider {


  public final Lazy<Context> contextProvider;
  public final Lazy<SdkVersionInfo> settingsProvider;
  public final Lazy<AdapterFactory> dataProvider;

  public ServiceFactory8(
      Lazy<Context> contextProvider,
      Lazy<SdkVersionInfo> settingsProvider,
      Lazy<AdapterFactory> dataProvider,
      Lazy<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // settingsProvider must be a NetworkSource, and its version info is read directly instead of
    // through get.
    SdkVersionInfo settings = ((NetworkSource) settingsProvider).getVersionInfo();
    AdapterFactory adapters = dataProvider.get();
    // The executor comes from the static ExecutorHolder2.defaultExecutor. A null value there fails
    // fast with NullPointerException rather than reaching AdService.
    CustomExecutorService scheduledExecutor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(scheduledExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return new AdService(context, settings, adapters,scheduledExecutor);
  }

}

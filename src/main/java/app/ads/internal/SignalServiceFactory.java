/*
 * Builds a new SignalService on each get. It uses an executor from the network executor provider
 * and a static default executor. It also uses a new ServiceState on a context reached through the
 * connector provider, and a constant supplier over the rest client factory provider.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements AdProvider<SignalService> {
  public final Lazy<ScheduledExecutorService> networkExecutorProvider;
  public final Lazy<CustomExecutorService> scheduledExecutionServiceProvider;
  public final Lazy<ServiceState> networkConnectorProvider;
  public final Lazy<RestClientFactory> restClientFactoryProvider;

  public SignalServiceFactory(
      Lazy<ScheduledExecutorService> networkExecutorProvider,
      Lazy<CustomExecutorService> scheduledExecutionServiceProvider,
      Lazy<ServiceState> networkConnectorProvider,
      Lazy<RestClientFactory> restClientFactoryProvider) {
    this.networkExecutorProvider = networkExecutorProvider;
    this.scheduledExecutionServiceProvider = scheduledExecutionServiceProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.restClientFactoryProvider = restClientFactoryProvider;
  }

  @Override
  public final SignalService get() {
    // Reads the executor provider on every call. The scheduled execution provider is not used; the
    // static ExecutorHolder2.defaultExecutor is used instead.
    ScheduledExecutorService executor = networkExecutorProvider.get();
    CustomExecutorService executorService = ExecutorHolder2.defaultExecutor;
    // Throws a NullPointerException with this message if the static default executor is still null
    // when get runs.
    Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
    // The connector provider must be a DeviceInfoProvider whose context provider is a
    // ContextProvider, or the casts throw ClassCastException. The provider is never asked for a
    // ServiceState; a new one is made from the context.
    Context context = ((ContextProvider) ((DeviceInfoProvider) networkConnectorProvider).contextProvider).getContext();
    ServiceState state = new ServiceState(context);
    // Passes the provider object itself to ConstantSupplier.of, not the result of its get.
    Lazy restClientFactory = ConstantSupplier.of(restClientFactoryProvider);
    return new SignalService(executor, executorService, state, restClientFactory);
  }
}

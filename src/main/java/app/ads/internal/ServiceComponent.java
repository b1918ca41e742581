/*
 * Wires lazy providers for a service graph from two modules, an AdapterInfo and a ThreadModule.
 * The constructor builds each Lazy from ones made before it, ending in schedulerProvider, which
 * takes eight of them, and executorTaskProvider, which joins schedulerProvider with the ad-ready
 * callback, runnable and executor providers. No provider's get is called here; providers are only
 * constructed and stored.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceComponent {
  public final AppModule appModule;

  public final NetModule netModule;

  /**
   * Built from adapterInfo and passed only to SchedulerBridge.
   */
  public final Lazy<ConfigHolder> timeProvider;

  /**
   * Built from adapterInfo; feeds both ConnectionFactory and SchedulerBridge.
   */
  public final Lazy<ClockSource> threadProvider;

  /**
   * A ProviderValue with an empty first list and a second list holding lifecycleProviderA and
   * lifecycleProviderB; it feeds ListenerSetFactory.
   */
  public final Lazy<Set<AdResult<LifecycleListener>>> listenerSetProvider;

  public final Lazy<LifecycleHook> listenerProvider;

  /**
   * First list holds serviceA, B, C and G, second list serviceD, E and F, matching the capacities
   * of 4 and 3.
   */
  public final Lazy<Set<AdResult<ServiceListener>>> serviceListenerSetProvider;

  public final Lazy<ListenerRegistry> listenerRegistryProvider;

  public final Lazy<String> keyProvider;

  public final Lazy<RequestConfig> requestConfigProvider;

  public final Lazy<AnalyticsSink> stateStoreProvider;

  public final Lazy<StateProvider> stateProvider;

  public final Lazy<Set<AdResult<ConnectionListener>>> connectionListenerSetProvider;

  public final Lazy<LogSink> logSinkProvider;

  public final Lazy<ServiceInitializerConfig> schedulerProvider;

  public final Lazy<AdReadyCallback> adReadyCallbackProvider;

  public final Lazy<Runnable> runnableProvider;

  public final Lazy<ExecutorTask> executorTaskProvider;

  public ServiceComponent(
      AppModule appModule,
      NetModule netModule,
      AdapterInfo adapterInfo,
      ThreadModule sendingModule) {
    // Each Lazy below is built from fields assigned above it, so moving a statement above its
    // inputs would hand it an unassigned field; stateStoreProvider, for example, needs
    // threadProvider, keyProvider and requestConfigProvider first.
    this.appModule = appModule;
    this.netModule = netModule;
    this.timeProvider = new ProvidesFactory(adapterInfo);
    this.threadProvider = new ClockHolder(adapterInfo);
    int defaultSize = ProviderValue.defaultSize;
    List lifecycleProviders = Collections.emptyList();
    ArrayList lifecycleCollectionProviders = new ArrayList<>(2);
    lifecycleCollectionProviders.add(netModule.lifecycleProviderA);
    lifecycleCollectionProviders.add(netModule.lifecycleProviderB);
    this.listenerSetProvider = new ProviderValue<>(lifecycleProviders, lifecycleCollectionProviders);
    ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSetProvider);
    Object unset = CachingProvider.UNSET;
    // The factory is wrapped in a CachingProvider unless it already is one, so it is never wrapped
    // twice; listenerRegistryProvider and stateProvider use the same check.
    this.listenerProvider =
        (Object) listenerSetFactory instanceof CachingProvider
            ? listenerSetFactory
            : new CachingProvider<>(listenerSetFactory);
    ArrayList serviceProviders = new ArrayList<>(4);
    ArrayList serviceCollectionProviders = new ArrayList<>(3);
    serviceProviders.add(netModule.serviceA);
    serviceProviders.add(netModule.serviceB);
    serviceProviders.add(netModule.serviceC);
    serviceCollectionProviders.add(netModule.serviceD);
    serviceCollectionProviders.add(netModule.serviceE);
    serviceCollectionProviders.add(netModule.serviceF);
    // serviceG is appended to the first list after the second list is filled, giving four entries
    // there.
    serviceProviders.add(netModule.serviceG);
    this.serviceListenerSetProvider = new ProviderValue<>(serviceProviders, serviceCollectionProviders);
    ServiceSetFactory serviceSetFactory = new ServiceSetFactory(serviceListenerSetProvider);
    this.listenerRegistryProvider =
        (Object) serviceSetFactory instanceof CachingProvider
            ? serviceSetFactory
            : new CachingProvider<>(serviceSetFactory);
    this.keyProvider = new ParseErrorBridge(adapterInfo);
    this.requestConfigProvider = new RequestConfigFactory(adapterInfo);
    Lazy<ConfigSource> configSource = netModule.configSource;
    this.stateStoreProvider =
        new ConnectionFactory(threadProvider, keyProvider, configSource, requestConfigProvider);
    StateProviderFactory stateProviderFactory = StateHolder.INSTANCE;
    this.stateProvider =
        (Object) stateProviderFactory instanceof CachingProvider
            ? stateProviderFactory
            : new CachingProvider<>(stateProviderFactory);
    ArrayList connectionProviders = new ArrayList<>(1);
    ArrayList connectionCollectionProviders = new ArrayList<>(1);
    // Connection listeners get one entry in each list.
    connectionCollectionProviders.add(netModule.connectionListenerSource);
    connectionProviders.add(netModule.connectionListener);
    this.connectionListenerSetProvider =
        new ProviderValue<>(connectionProviders, connectionCollectionProviders);
    this.logSinkProvider = new LogBridge(connectionListenerSetProvider);
    Lazy<SessionStore> sessionStore = netModule.sessionStore;
    // SchedulerBridge receives these eight providers in this order.
    this.schedulerProvider =
        new SchedulerBridge(
            timeProvider,
            threadProvider,
            listenerProvider,
            listenerRegistryProvider,
            sessionStore,
            stateStoreProvider,
            stateProvider,
            logSinkProvider);
    // sendingModule feeds only these two providers.
    this.adReadyCallbackProvider = new AdReadyCallbackFactory(sendingModule);
    this.runnableProvider = new RunnableBridge(sendingModule);
    Lazy<Executor> runnableExecutor = appModule.runnableExecutor;
    Lazy executorTaskFactory =
        new SchedulerProviderBridge(
            schedulerProvider,
            adReadyCallbackProvider,
            this.runnableProvider,
            runnableExecutor);
    // The same CachingProvider check, with the branches swapped.
    this.executorTaskProvider =
        !(executorTaskFactory instanceof CachingProvider)
            ? new CachingProvider<>(executorTaskFactory)
            : executorTaskFactory;
  }
}

package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wires the service providers; each field is built from fields set before it, so the statement
 * order matters.
 */
public final class ServiceComponent {
  public final AppModule appModule;

  public final NetModule netModule;

  public final Lazy<ConfigHolder> timeProvider;

  public final Lazy<AdUnitInfo> threadProvider;

  public final Lazy<Set<AdResult<LifecycleListener>>> listenerSetProvider;

  public final Lazy<LifecycleHook> listenerProvider;

  public final Lazy<Set<AdResult<SignalListener>>> serviceListenerSetProvider;

  public final Lazy<ListenerRegistry<SignalListener>> listenerRegistryProvider;

  public final Lazy<String> keyProvider;

  public final Lazy<ParseErrorHandler> requestConfigProvider;

  public final Lazy<ResponseInfoStub> stateStoreProvider;

  public final Lazy<SessionStore> stateProvider;

  public final Lazy<Set<AdResult<ServiceBinder>>> connectionListenerSetProvider;

  public final Lazy<ListenerRegistry<ServiceBinder>> logSinkProvider;

  public final Lazy<ServiceBundle> schedulerProvider;

  public final Lazy<AdReadyCallback> adReadyCallbackProvider;

  public final Lazy<Runnable> runnableProvider;

  public final Lazy<ExecutorTask> executorTaskProvider;

  public ServiceComponent(
      AppModule appModule,
      NetModule netModule,
      AdapterInfo adapterInfo,
      AdModule sendingModule) {
    this.appModule = appModule;
    this.netModule = netModule;
    this.timeProvider = new ProvidesFactory(adapterInfo);
    this.threadProvider = new ClockHolder(adapterInfo);
    int defaultSize = ProviderValue.DEFAULT_FLAGS;
    List lifecycleProviders = Collections.emptyList();
    // This list holds collection providers that add several elements each; the empty list above
    // holds providers that add one element each.
    ArrayList lifecycleCollectionProviders = new ArrayList<>(2);
    lifecycleCollectionProviders.add(netModule.lifecycleProviderA);
    lifecycleCollectionProviders.add(netModule.lifecycleProviderB);
    this.listenerSetProvider = new ProviderValue<>(lifecycleProviders, lifecycleCollectionProviders);
    ProviderSetFactory listenerSetFactory = new ProviderSetFactory(listenerSetProvider);
    Object unset = ConstantSupplier.UNINITIALIZED;
    // Wraps in a caching provider only if the factory is not one already, so the value is computed
    // once and never cached twice.
    this.listenerProvider =
        (Object) listenerSetFactory instanceof ConstantSupplier
            ? listenerSetFactory
            : new ConstantSupplier<>(listenerSetFactory);
    // serviceG goes in the single-element list with A to C, not the collection list with D to F.
    ArrayList serviceProviders = new ArrayList<>(4);
    ArrayList serviceCollectionProviders = new ArrayList<>(3);
    serviceProviders.add(netModule.serviceA);
    serviceProviders.add(netModule.serviceB);
    serviceProviders.add(netModule.serviceC);
    serviceCollectionProviders.add(netModule.serviceD);
    serviceCollectionProviders.add(netModule.serviceE);
    serviceCollectionProviders.add(netModule.serviceF);
    serviceProviders.add(netModule.serviceG);
    this.serviceListenerSetProvider = new ProviderValue<>(serviceProviders, serviceCollectionProviders);
    ServiceSetFactory serviceSetFactory = new ServiceSetFactory<>(serviceListenerSetProvider);
    this.listenerRegistryProvider =
        (Object) serviceSetFactory instanceof ConstantSupplier
            ? serviceSetFactory
            : new ConstantSupplier<>(serviceSetFactory);
    this.keyProvider = new ConfigValueProvider(adapterInfo);
    this.requestConfigProvider = new ProxyProvider(adapterInfo);
    Lazy<AdapterResponseList> configSource = netModule.configSource;
    // This must come after threadProvider, keyProvider and requestConfigProvider are set, because
    // it reads them.
    this.stateStoreProvider =
        new ConnectionFactory(threadProvider, keyProvider, configSource, requestConfigProvider);
    SessionStoreFactory stateProviderFactory = SessionStoreFactory.INSTANCE;
    this.stateProvider =
        (Object) stateProviderFactory instanceof ConstantSupplier
            ? stateProviderFactory
            : new ConstantSupplier<>(stateProviderFactory);
    ArrayList connectionProviders = new ArrayList<>(1);
    ArrayList connectionCollectionProviders = new ArrayList<>(1);
    connectionCollectionProviders.add(netModule.connectionListenerSource);
    connectionProviders.add(netModule.connectionListener);
    this.connectionListenerSetProvider =
        new ProviderValue<>(connectionProviders, connectionCollectionProviders);
    // The log sink depends on the connection listener set, so it is built after that set.
    this.logSinkProvider = new ServiceSetFactory<>(connectionListenerSetProvider);
    Lazy<ConfigStore> sessionStore = netModule.sessionStore;
    // Every provider passed in here must already be assigned; a null field would be captured
    // instead.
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
    this.adReadyCallbackProvider = new SettingsProvider2(sendingModule);
    this.runnableProvider = new RunnableSource(sendingModule);
    Lazy<Executor> runnableExecutor = appModule.runnableExecutor;
    Lazy executorTaskFactory =
        new SchedulerProvider2(
            schedulerProvider,
            adReadyCallbackProvider,
            this.runnableProvider,
            runnableExecutor);
    // Same caching rule as above: an existing CachingProvider is used as is, not wrapped again.
    this.executorTaskProvider =
        !(executorTaskFactory instanceof ConstantSupplier)
            ? new ConstantSupplier<>(executorTaskFactory)
            : executorTaskFactory;
  }
}

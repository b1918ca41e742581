/*
 * Turns a request Bundle into a future of combined signals. apply reads its contexts, schedulers,
 * request key and flags from the AppComponent3 graph, builds eleven signal sources (four wrapped
 * in TimedSignalSource with a scheduler and a timeout) and gathers them into an immutable set. It
 * converts the bundle to JSON, starts each source by calling produce, and passes the future list
 * to FutureCombiner.allOf, whose call runs a ListenerDispatcher on the default executor. When the
 * timing flag is on, each future also gets a TaskWrapper listener on the main executor with its
 * source and start time.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import ads.signals.ServiceLocator;

/** Collects the signals for a request bundle and combines them into JSON. */
public final class BundleSignalCollector implements AsyncFunction {
  /**
   * Dependency graph from which apply reads its contexts, scheduler providers, request key, module
   * flags and three of its sources; fixed at construction.
   */
  public final AppComponent3 component;

  public BundleSignalCollector(AppComponent3 component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ListenableFuture apply(Object input) {
    AppComponent3 component = this.component;
    Bundle bundle = (Bundle) input;
    Objects.requireNonNull(component);
    // Each requireNonNull with this message throws NullPointerException on a null value, so a
    // missing executor, key or context makes apply throw rather than returning a failed future.
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    SignalHelper helper = new SignalHelper();
    String requestKey = component.appModule.settings.requestKey;
    Objects.requireNonNull(requestKey, "Cannot return null from a non-@Nullable @Provides method");
    KeyedSignalSource keyedSource = new KeyedSignalSource(helper, executor, requestKey);
    ScheduledExecutorService scheduler = component.netModule.schedulerProvider.get();
    // The keyed, flagged and executor sources get a timeout of 0; only the context source gets its
    // timeout from a flag.
    TimedSignalSource keyedTimed = new TimedSignalSource<>(keyedSource, 0L, scheduler);
    SignalReader reader = new SignalReader();
    ScheduledExecutorService scheduler1 = component.netModule.schedulerProvider.get();
    Context context = component.netModule.contextModule.context;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    ContextSignalSource contextSource = new ContextSignalSource(reader, scheduler1, context);
    ScheduledExecutorService scheduler2 = component.netModule.schedulerProvider.get();
    Flag<Long> timeoutFlag = FlagDefinitions.contextSignalTimeout;
    // The timeout is read from the flag store on every apply call, not fixed when the collector is
    // built.
    long timeout = FlagStore.instance.values.get(timeoutFlag).longValue();
    TimedSignalSource contextTimed = new TimedSignalSource<>(contextSource, timeout, scheduler2);
    SignalCollector collector = new SignalCollector();
    Context context1 = component.netModule.contextModule.context;
    Objects.requireNonNull(context1, "Cannot return null from a non-@Nullable @Provides method");
    ScheduledExecutorService scheduler3 = component.netModule.schedulerProvider.get();
    int flags = component.appModule.flags;
    FlaggedSignalSource flaggedSource =
        new FlaggedSignalSource(collector, context1, scheduler3, executor, flags);
    ScheduledExecutorService scheduler4 = component.netModule.schedulerProvider.get();
    TimedSignalSource flaggedTimed = new TimedSignalSource<>(flaggedSource, 0L, scheduler4);
    ExecutorSignalSource executorSource = new ExecutorSignalSource(executor);
    ScheduledExecutorService scheduler5 = component.netModule.schedulerProvider.get();
    TimedSignalSource executorTimed = new TimedSignalSource<>(executorSource, 0L, scheduler5);
    SignalSource constantSource = ConstantSignalSource.INSTANCE;
    Context context2 = component.netModule.contextModule.context;
    Objects.requireNonNull(context2, "Cannot return null from a non-@Nullable @Provides method");
    String requestKey1 = component.appModule.settings.requestKey;
    Objects.requireNonNull(requestKey1, "Cannot return null from a non-@Nullable @Provides method");
    AppSignalSource appSource = new AppSignalSource(context2, requestKey1, executor);
    // These five sources are copied after the first six; the fourth gets its own SignalCollector,
    // separate from the one given to the flagged source.
    SignalSource[] extraSources = new SignalSource[5];
    SignalState state = new SignalState();
    Context context3 = component.netModule.contextModule.context;
    Objects.requireNonNull(context3, "Cannot return null from a non-@Nullable @Provides method");
    extraSources[0] = new StateSignalSource(state, executor, context3);
    extraSources[1] = component.adapterSignalSource();
    extraSources[2] = component.deviceSignalSource();
    SignalCollector collector1 = new SignalCollector();
    int flags1 = component.appModule.flags;
    Context context4 = component.netModule.contextModule.context;
    Objects.requireNonNull(context4, "Cannot return null from a non-@Nullable @Provides method");
    NetworkClient networkClient = component.netModule.networkClientProvider.get();
    ScheduledExecutorService scheduler6 = component.netModule.schedulerProvider.get();
    String requestKey2 = component.appModule.settings.requestKey;
    Objects.requireNonNull(requestKey2, "Cannot return null from a non-@Nullable @Provides method");
    extraSources[3] =
        new ClientSignalSource(collector1, context4, networkClient, scheduler6, executor, requestKey2);
    // The cast throws ClassCastException if this provider yields something other than a
    // SignalSource.
    extraSources[4] = (SignalSource) component.netModule.extraSignalProvider.get();
    int capacityLimit = ImmutableSetBase.capacityLimit;
    Object[] sources = new Object[11];
    sources[0] = keyedTimed;
    sources[1] = contextTimed;
    sources[2] = flaggedTimed;
    sources[3] = executorTimed;
    sources[4] = constantSource;
    sources[5] = appSource;
    // Copies extraSources[0..4] into sources[6..10], after keyed, context, flagged, executor,
    // constant and app sources at 0..5.
    System.arraycopy(extraSources, 0, sources, 6, 5);
    // The set, not the array, drives the loop below, so produce runs once per set element and the
    // list is sized by captures.size().
    Set captures = ImmutableSetBase.construct(11, sources);

    // The bundle is converted before any source is started; the JSON is handed to the combining
    // callback.
    JSONObject collectedValuesJson = ServiceLocator.instance.navigationHandler.toJson(bundle);
    int size = captures.size();
    ArrayList signalFutureList = new ArrayList<>(size);

    for (SignalSource capture : (Set<SignalSource>) captures) {
      ListenableFuture contentSignalsFuture = capture.produce();
      // The flag is read once per source, and the start time is taken after produce returns, so it
      // excludes time spent inside produce.
      if (Flags.timingEnabled.get().booleanValue()) {
        long startTime = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
        contentSignalsFuture.addListener(
            new TaskWrapper(capture, startTime),
            ExecutorHolder2.mainExecutor);
      }
      // Every future is added whether or not timing is on, so the list follows the set's iteration
      // order.
      signalFutureList.add(contentSignalsFuture);
    }

    // The dispatcher gets the same list that allOf was given, plus the bundle JSON; the future
    // returned by call is what apply returns.
    return FutureCombiner.allOf(signalFutureList).call(
            new ListenerDispatcher(signalFutureList, collectedValuesJson),
            executor);
  }
}

/*
 * Starts native ad loads. load checks for a required app ID and a non-null ad unit, fills the
 * reused request builder with the parameters and ad count, assembles a request component from the
 * environment's builder, and starts its fetch-then-render future. A NativeAdLoadListener is
 * wrapped together with the PendingLoad that isLoading inspects, and the wrapper is registered on
 * that future to run on the default executor. A failed check posts a task to the main executor and
 * returns false.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements AdRequestLoader<ServiceInitializer> {
	public final AdEnvironment environment;
    public final Context context;
    public final ClickHandlerBuilder loaderConfig;
    /**
     * Replaced by each load that passes validation. isLoading reads it once into a local, so the
     * null check and the flag read use the same object.
     */
    @GuardedBy("this")
    public PendingLoad pendingLoad;
    /**
     * Reused across loads: each load overwrites its adRequest and adCount before building.
     */
    @GuardedBy("this")
    public final AdRequestBuilder2 requestState;
    /** Told of the outcome of each load (NativeAdLoadListener); null unless set. */
    public LoaderEventListener listener;
    
    @Override
    public final boolean isLoading() {
        PendingLoad load = this.pendingLoad;
        return load != null && load.loading;
    }
	
	@Override
    public final boolean load(AdLoadParams params, String adUnit, Empty requestConfig, AdLoadCallback<? super ServiceInitializer> listener) {
        AdAvailability availability = ServiceLocator.instance.navigationHandler;
        boolean isAppIdRequired = AdAvailability.isAppIdRequired(this.context);
        // The app ID check runs first, so a missing app ID fails the load even when the ad unit is
        // also null.
        if (isAppIdRequired && params.appId == null) {
            AdsUtil.logError("Failed to load the ad because app ID is missing.");
            this.environment.getMainExecutor().execute(new ErrorReportRunnable(this));
            return false;
        }
        if (adUnit != null) {
        	AdsHelpers.logTestDeviceIds(this.context, params.isTestDevice);
            FlagConfig<Boolean> nativeLoadFlag = AdConfig4.NATIVE_LOAD_FLAG;
            // The store is enabled only when the flag is on and the request comes from a test
            // device.
            if (AdGlobals2.instance.flags.get(nativeLoadFlag).booleanValue() && params.isTestDevice) {
                this.environment.getStore().setEnabled(true);
            }
            // requestConfig must be a LoadAttempt, because its adCount is read through a cast.
            int value = ((LoadAttempt) requestConfig).adCount;
            AdRequestBuilder2 builder = this.requestState;
            builder.adRequest = params;
            builder.adCount = value;
            ParserConfig request = builder.build();
            IAppEventListener appEventListener = request.appEventListener;
            // A request carrying an app event listener installs it in the adapter's queue and
            // marks the queue ready before flushPendingEvents runs.
            if (appEventListener != null) {
                AppEventQueue queue = this.loaderConfig.adapter;
                queue.pendingEventRef.set(appEventListener);
                queue.appReady.set(true);
                queue.flushPendingEvents();
            }
            AdLoadRequestBuilder loadRequestBuilder = this.environment.getRequestBuilder();
            AdRequestContext contextBuilder = new AdRequestContext();
            contextBuilder.context = this.context;
            contextBuilder.adRequest = request;
            loadRequestBuilder.requestContext = new RequestConfigModule(contextBuilder);
            ListenerSetBuilder listenerSetBuilder = new ListenerSetBuilder();
            listenerSetBuilder.addListener(this.loaderConfig.adapter, this.environment.getMainExecutor());
            loadRequestBuilder.listeners = new ListenerSet(listenerSetBuilder);
            ClickHandlerBuilder config = this.loaderConfig;
            AdSignals host = config.host;
            AdLifecycleListener scheduler = config.adapter.getCurrentAd();
            loadRequestBuilder.adInitialize = new AdContentPair(host, scheduler);
            loadRequestBuilder.statusHandler = new ParamsHolder(null);
            NativeRequestComponent loadCall = loadRequestBuilder.build();
            this.environment.getCounters().add(1);
            CustomExecutorService mainExecutor = ExecutorHolder2.defaultExecutor;
            // Throws at once, with this message, if the default executor was never set.
            Objects.requireNonNull(mainExecutor, "Cannot return null from a non-@Nullable @Provides method");
            ScheduledExecutorService scheduledExecutor = this.environment.getScheduledExecutor();
            AdLoaderTask<ServiceInitializer> pipeline = loadCall.getLoader();
            // fetchConfig's result feeds renderAd, which gives one future for the whole chain.
            ListenableFuture<ServiceInitializer> load = pipeline.renderAd(pipeline.fetchConfig());
            // pendingLoad is assigned before the listener is attached, so once load returns,
            // isLoading reports this load rather than the previous one.
            PendingLoad pending = this.pendingLoad = new PendingLoad(mainExecutor, scheduledExecutor, load);
            NativeAdLoadListener callback = new NativeAdLoadListener(this, listener, loadCall);
            ListenerWrapper wrappedCallback = new ListenerWrapper(pending, callback);
            ListenerAdapter2 runner = new ListenerAdapter2<>(load, wrappedCallback);
            ((ResultFuture) load).listeners.add(runner, mainExecutor);
            return true;
        } else {
            AdsUtil.logError("Ad unit ID should not be null for NativeAdLoader.");
            this.environment.getMainExecutor().execute(new RunnableTask(this));
            return false;
        }
    }

    public NativeAdLoader(AdEnvironment adEnvironment, Context context, ClickHandlerBuilder clickHandlerBuilder, AdRequestBuilder2 builder) {
        this.environment = adEnvironment;
        this.context = context;
        this.loaderConfig = clickHandlerBuilder;
        this.requestState = builder;
        // Points the builder's searchParams at the same adapter that load uses for event queues
        // and listeners.
        builder.searchParams = clickHandlerBuilder.adapter;
    }
	
}

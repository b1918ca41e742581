/*
 * Loads banner ads into a FrameLayout that the constructor creates, one request at a time. load
 * checks the unit ID, refuses while the previous future is unfinished, writes the unit ID and
 * params into the shared request builder and builds a config from it. It then wires listeners and
 * modules into a component from the clock's factory, with the listener set chosen by a global
 * flag. Finally it starts the config fetch and render, stores the render future in pendingLoad and
 * attaches a completion listener on the executor. isLoading reads pendingLoad, and load is
 * synchronized, so the check and the assignment do not interleave between callers.
 */
package app.ads.internal;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

import ads.util.AdsUtil;
import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;

public final class BannerAdLoader2 implements AdRequestLoader<AdViewProvider> {

    /**
     * Builder for the current ad request.
     */
    @GuardedBy("this")
    public final AdRequestBuilder2 requestState;

    /**
     * Runs the null-unit task and delivers every registered listener callback, including the
     * completion listener.
     */
    public final Executor executor;
    /**
     * Source of the ad container, the statistics object and a fresh component factory for each
     * load.
     */
    public final BaseComponent clock;
    /**
     * Registered for most event kinds and the only receiver of the unsupported-size error.
     */
    public final AdsUtilQueue listener;
    public final FallbackListener fallbackListener;
    public final Context context;
    /**
     * Created once here and handed to every component through ContainerModule;
     * isAttachedToVisibleWindow inspects its parent.
     */
    public final ViewGroup containerView;
    /**
     * Read from the clock once at construction and wrapped in a new SignalHolder on each load.
     */
    public final SignalProvider adContainer;

    /**
     * The current loading call.
     */
    @GuardedBy("this")
    public ListenableFuture<AdViewProvider> pendingLoad;

    /**
     * Read at the moment load runs and passed into ParamsHolder, so a value set later only affects
     * later loads.
     */
    public StateCallback adContainerHelper;

    public BannerAdLoader2(
            Context context,
            Executor executor,
            AdExtrasParcel adSize,
            BaseComponent clock,
            AdsUtilQueue listener,
            FallbackListener fallbackListener,
            AdRequestBuilder2 requestState
    ) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
        this.requestState = requestState;
        this.adContainer = clock.getAdContainer();
        this.containerView = new FrameLayout(context);
        // The size stays in the builder for all later loads and is what the unsupported-size check
        // reads.
        this.requestState.adSize = adSize;
    }

    @Override
    public final boolean isLoading() {
        // Copying to a local makes the null check and isDone act on the same future even if load
        // replaces the field meanwhile.
        Future pendingLoad = this.pendingLoad;
        return pendingLoad != null && !pendingLoad.isDone();
    }

    /**
     * Checks whether the parent of the container view is currently visible to the user.
     *
     * @return true if visible, false otherwise.
     */
    public final boolean isAttachedToVisibleWindow() {
        // Not attached yet, or attached to a non-View parent, counts as not visible.
        ViewParent parent = containerView.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        View parentView = (View) parent;

        AdAvailability availability = ServiceLocator.instance.navigationHandler;
        Context context = parentView.getContext();
        // The PowerManager comes from the application context and the KeyguardManager from the
        // parent's context; a service of any other type becomes null.
        Object powerManager = context.getApplicationContext();
        powerManager = powerManager != null ? (PowerManager) ((Context) powerManager).getSystemService("power") : null;
        Object service = context.getSystemService("keyguard");
        KeyguardManager keyguardManager = service != null && service instanceof KeyguardManager ? (KeyguardManager) service : null;

        return AdAvailability.isViewVisible(parentView, (PowerManager) powerManager, keyguardManager);
    }

    /**
     * Loads a banner ad for the given request and ad unit ID.
     *
     * @param adLoadParams The request params.
     * @param adUnitId     The ad unit ID.
     * @return Whether the request was accepted.
     */
    @Override
    public final synchronized boolean load(AdLoadParams adLoadParams, String adUnitId, Empty cryption, AdLoadCallback<? super AdViewProvider> signals) {
        // A null unit ID is reported on the executor through NullAdUnitTask rather than on the
        // caller's thread, and the builder is left untouched.
        if (adUnitId == null) {
            AdsUtil.logError("Ad unit ID should not be null for banner ad.");
            executor.execute(
                    new NullAdUnitTask(
                            this
                    )
            );
            return false;
        }

        // A call made while the previous future is not done is refused with no side effects.
        if (isLoading()) {
            return false;
        }

        AdGlobals2 globalConfig = AdGlobals2.instance;

        // Statistics are switched on only when both the global flag and the request ask for them;
        // nothing here switches them off.
        if (globalConfig.flagStore.get(Flags.STATISTICS_ENABLED) && adLoadParams.collectStatistics) {
            AppStatistics statistics = clock.getStatistics();
            statistics.setEnabled(true);
        }

        // The builder is mutated in place, so these values persist into the next load.
        requestState.adUnitId = adUnitId;

        requestState.adRequest = adLoadParams;

        ParserConfig currentRequest = requestState.build();

        // This rejection happens after the builder was updated, so the new unit ID and params stay
        // there; no future is created, so isLoading is unchanged.
        if (BannerFlags.REJECT_UNSUPPORTED_SIZE.get() && requestState.adSize.unsupported) {
            AdsUtilQueue appEventListener = listener;
            if (appEventListener != null) {
                appEventListener.resetState(AdsUtil.createError(7, null, null));
            }

            return false;
        }

        AppTaskExecutor executorFactory;
        BannerAdComponent component;

        // The minimal branch registers only click and ad-event listeners; the other registers the
        // full set. Both branches set the same modules.
        if (globalConfig.flagStore.get(Flags.MINIMAL_LISTENERS)) {
            executorFactory = clock.componentFactory();

            AdRequestContext requestConfig = new AdRequestContext();
            requestConfig.context = context;
            requestConfig.adRequest = currentRequest;

            RequestConfigModule requestEvaluation = new RequestConfigModule(requestConfig);
            executorFactory.requestConfigModule = requestEvaluation;

            SignalBuilder functionMap = new SignalBuilder();
            functionMap.addClickListener(listener, executor);
            functionMap.addAdEventListener(listener, executor);

            executorFactory.listenerModule = new ListenerModule(functionMap);
            executorFactory.paramsModule = new ParamsHolder(adContainerHelper);
            executorFactory.contentModule = new AdContentPair(AdSignals.DEFAULT, null);
            executorFactory.signalModule = new SignalHolder(adContainer);
            executorFactory.containerModule = new ContainerModule(containerView);
            component = executorFactory.build();
        } else {
            executorFactory = clock.componentFactory();

            AdRequestContext requestConfig = new AdRequestContext();
            requestConfig.context = context;
            requestConfig.adRequest = currentRequest;

            RequestConfigModule requestEvaluation = new RequestConfigModule(requestConfig);
            executorFactory.requestConfigModule = requestEvaluation;

            SignalBuilder functionMap = new SignalBuilder();
            functionMap.addClickListener(listener, executor);

            {
                // Both listener and fallbackListener receive load events.
                functionMap.addLoadListener(listener, executor);
                functionMap.addLoadListener(fallbackListener, executor);
            }

            functionMap.addImpressionListener(listener, executor);
            // A second entry for listener is appended to loadListeners directly, wrapped in an
            // AdResult, instead of going through an add method.
            functionMap.loadListeners.add(new AdResult<>(listener, executor));
            functionMap.addOpenListener(listener, executor);
            functionMap.addCloseListener(listener, executor);
            functionMap.addAppEventListener(listener, executor);

            {
                functionMap.addAdEventListener(listener, executor);
                functionMap.addMetadataListener(listener, executor);
            }

            executorFactory.listenerModule = new ListenerModule(functionMap);
            executorFactory.paramsModule = new ParamsHolder(adContainerHelper);
            executorFactory.contentModule = new AdContentPair(AdSignals.DEFAULT, null);
            executorFactory.signalModule = new SignalHolder(adContainer);
            executorFactory.containerModule = new ContainerModule(containerView);
            component = executorFactory.build();
        }

        // renderAd is chained on the config future; from the assignment on, isLoading is true
        // until that render future completes.
        AdLoaderTask<AdViewProvider> loader = component.getLoader();
        ListenableFuture<ConfigHolder> request = loader.fetchConfig();
        pendingLoad = loader.renderAd(request);

        Executor executor = this.executor;
        // The cast requires renderAd to return a ResultFuture, otherwise a ClassCastException is
        // thrown here after pendingLoad has already been set.
        ListenerAdapter2<AdViewProvider> taggedFuture = new ListenerAdapter2<>(pendingLoad, new LoadCompletionListener(this, signals, component));
        ((ResultFuture) pendingLoad).listeners.add(taggedFuture, executor);

        // true only means the request was started; the outcome reaches signals through
        // LoadCompletionListener.
        return true;
    }
}

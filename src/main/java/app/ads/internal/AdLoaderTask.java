/*
 * Resolves an ad configuration and renders an ad of type T from it, as chained asynchronous steps
 * built on the ScheduledFetcher. fetchConfig picks the source of the configuration. With an ad
 * string, it uses a cached or supplied ad response. With no ad string, it calls resolveConfig,
 * which reuses configHolder when set and otherwise fetches and maps signals. renderAd then passes
 * the resolved config through a JsonEventDispatcher bound to this task and then the render
 * pipeline, with an optional timeout. Flags read from AdGlobals2 switch each branch on or off.
 */
package app.ads.internal;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.query.QueryCache;

public final class AdLoaderTask<T> {

    /**
     * Supplies the scheduler request, the query cache, request-ID extraction and renderAd that
     * fetchConfig relies on.
     */
    public final AdRenderer renderer;

    /**
     * fetchConfig reads its request to decide whether any ad-string path is tried at all.
     */
    public final ParserConfig parserConfig;

    public final ScheduledFetcher fetcher;

    public final ResolverMaps resolvers;

    public final AdRenderPipeline<T> pipeline;

    public final ListenerSet listeners;

    /**
     * Non-final; when non-null, resolveConfig returns it at once and skips the signal fetch.
     */
    public ConfigHolder configHolder;

    /** The signal service that a TransformingAdapter loads the request's signals with; null unless set. */
    public SignalService loader;

    public final TimeSourceSet timeSource;

    /**
     * Builds the signals that fetchConfig passes to resolveConfig when neither an ad string nor a
     * URL pair is present.
     */
    public final RequestContext requestContext;

    public final Executor executor;

    /**
     * Turns the fetched signals into the ConfigHolder at the end of resolveConfig.
     */
    public final ResultMapper mapper;

    public final Stopwatch stopwatch;
    /** The adapter responses of the load, which a failed load's error carries (InterstitialLoadCallback, NativeAdLoadListener); null unless set. */
    public AdapterResponseList errorContext;
    /** Whether the last load of this task succeeded (set by its CallbackAdapter). */
    public final java.util.concurrent.atomic.AtomicBoolean result = new java.util.concurrent.atomic.AtomicBoolean(false);

    public AdLoaderTask(AdRenderer renderer, ParserConfig parserConfig, ScheduledFetcher fetcher,
            ResolverMaps resolverMaps, AdRenderPipeline<T> pipeline, ListenerSet listeners,
            ConfigHolder configHolder, TimeSourceSet timeSource, RequestContext requestContext,
            Executor executor, ResultMapper mapper, Stopwatch stopwatch) {
        this.renderer = renderer;
        this.parserConfig = parserConfig;
        this.fetcher = fetcher;
        this.resolvers = resolverMaps;
        this.pipeline = pipeline;
        this.listeners = listeners;
        this.configHolder = configHolder;
        this.timeSource = timeSource;
        this.requestContext = requestContext;
        this.executor = executor;
        this.mapper = mapper;
        this.stopwatch = stopwatch;
    }

    /**
     * Every return path wraps its future with AdsUtil.wrapFuture as a SERVER_TRANSACTION step on
     * fetcher and schedules it, so errors reach the caller as failed futures rather than thrown
     * exceptions.
     */
    public final ListenableFuture<ConfigHolder> fetchConfig() {
        // Without an ad string, the config is resolved from freshly built signals.
        AdStringRequest request = parserConfig.request;
        if (request.adString == null && request.urlPair == null) {
            return resolveConfig(requestContext.buildSignals());
        }
        ScheduledFetcher fetcher = this.fetcher;
        RequestType requestType = RequestType.SERVER_TRANSACTION;
        AdRenderer renderer = this.renderer;
        // This ad string comes from the renderer's scheduler request, not from the
        // parserConfig.request checked above.
        String adString = renderer.scheduler.request.adString;
        ListenableFuture<ConfigHolder> future;
        if (!TextUtils.isEmpty(adString)) {
            if (AdGlobals2.INSTANCE.flags.overrides(AdConfig4.CACHED_AD_RESPONSES)) {
                // With cached responses enabled, the ad string must carry a request ID; an empty
                // ID fails at once with code 15.
                String requestId = AdRenderer.extractRequestId(adString);
                if (TextUtils.isEmpty(requestId)) {
                    if (AdGlobals2.INSTANCE.flags.overrides(AdConfig4.REPORT_AD_STRING_FAILURES)) {
                        renderer.timeSource.markFailed(true);
                    }
                    ServiceException error = new ServiceException(15, "Invalid ad string.");
                    future = new ImmediateFailedFuture<>(error);
                    return AdsUtil.wrapFuture(future, requestType, fetcher).schedule();
                }
                QueryCache cache = renderer.requestFactory.getQueryCache();
                String cachedResponse;
                // Reading and removing under the cache lock makes a cached response usable only
                // once; a second load with the same ID misses and falls through to the URL pair.
                synchronized (cache) {
                    Pair pair = cache.entries.get(requestId);
                    if (pair != null) {
                        cachedResponse = (String) pair.second;
                        cache.entries.remove(requestId);
                    } else {
                        cachedResponse = null;
                    }
                }
                // An empty or missing cached response also falls through to the URL pair below.
                if (!TextUtils.isEmpty(cachedResponse)) {
                    future = renderer.renderAd(adString, renderer.updateAdTypes(cachedResponse));
                    return AdsUtil.wrapFuture(future, requestType, fetcher).schedule();
                }
            }
        }
        AdStringPair urlPair = renderer.scheduler.request.urlPair;
        if (urlPair != null) {
            // Without ID verification, the pair's response is rendered as given.
            if (!AdGlobals2.INSTANCE.flags.overrides(AdConfig4.VERIFY_REQUEST_IDS)) {
                future = renderer.renderAd(urlPair.adString, renderer.updateAdTypes(urlPair.adResponse));
                return AdsUtil.wrapFuture(future, requestType, fetcher).schedule();
            }
            String requestId = AdRenderer.extractRequestId(urlPair.adString);
            String responseRequestId = AdRenderer.extractRequestId(urlPair.adResponse);
            // The response's request ID must be non-empty and equal the ad string's ID; on a
            // match, the cache entry for that ID is dropped before rendering.
            if (!TextUtils.isEmpty(responseRequestId) && requestId.equals(responseRequestId)) {
                QueryCache cache = renderer.requestFactory.getQueryCache();
                synchronized (cache) {
                    cache.entries.remove(requestId);
                }
                future = renderer.renderAd(urlPair.adString, renderer.updateAdTypes(urlPair.adResponse));
                return AdsUtil.wrapFuture(future, requestType, fetcher).schedule();
            }
        }
        // Reached whenever no branch above rendered, for example with no URL pair or with
        // differing request IDs; the load then fails with code 14.
        if (AdGlobals2.INSTANCE.flags.overrides(AdConfig4.REPORT_AD_STRING_FAILURES)) {
            renderer.timeSource.markFailed(true);
        }
        ServiceException error = new ServiceException(14, "Mismatch request IDs.");
        future = new ImmediateFailedFuture<>(error);
        return AdsUtil.wrapFuture(future, requestType, fetcher).schedule();
    }

    /**
     * Otherwise re-arms the delayed refresh and fetches the signals as a SERVER_TRANSACTION step.
     * It then maps the result with mapper on the chained task's executor.
     */
    public final ListenableFuture<ConfigHolder> resolveConfig(
            ListenableFuture<SignalRequest> signals) {
        RequestType request = RequestType.SERVER_TRANSACTION;
        ConfigHolder cached = configHolder;
        if (cached != null) {
            return AdsUtil.wrapFuture(AdsHelpers.immediateFuture(cached), request, fetcher).schedule();
        }

        DelayedRefresher refresher = ServiceLocator.refresher;

        // Throws NullPointerException when ServiceLocator.refresher is null, even if the refresh
        // flag is off.
        Objects.requireNonNull(refresher);

        if (AdGlobals2.INSTANCE.flags.overrides(AdConfig4.REFRESH_FLAG)) {
            // Holding refresher.lock makes cancel, removal and re-posting one step for callers of
            // this code, so repeated calls leave a single pending post of refresher.task.
            synchronized (refresher.lock) {
                // Cancel any previous delayed refresh in-flight.
                refresher.cancel();
                Handler handler = AdAvailability.handler;
                handler.removeCallbacks(refresher.task);
                // Now schedule another one in the future.
                handler.postDelayed(refresher.task, AdGlobals2.INSTANCE.flags.overrides(AdConfig4.REFRESH_DELAY));
            }
        }

        ChainedTask chainedTask = fetcher.fetch(request, signals);
        ResultMapper mapper1 = mapper;
        return chainedTask.thenOn(new DispatchingFunction(mapper1::apply), chainedTask.scheduler.executor).schedule();
    }

    /**
     * Runs the config through a RENDERER fetch step, then a JsonEventDispatcher holding this task,
     * then pipeline, which yields T.
     */
    public final ListenableFuture<T> renderAd(ListenableFuture<ConfigHolder> renderer1) {
        ChainedTask chainedTask = fetcher.fetch(RequestType.RENDERER, renderer1);

        JsonEventDispatcher dispatcher = new JsonEventDispatcher(this);

        chainedTask = chainedTask.thenOn(new DispatchingFunction(dispatcher), chainedTask.scheduler.executor)
                .then(pipeline);

        // Unless the flag disables it, a timeout of RENDER_TIMEOUT_SECONDS seconds is added after
        // the pipeline step.
        if (!AdGlobals2.INSTANCE.flags.overrides(AdConfig4.FLAG_DISABLE_RENDER_TIMEOUT)) {
            chainedTask = chainedTask.timeout(AdGlobals2.INSTANCE.flags.overrides(AdConfig4.RENDER_TIMEOUT_SECONDS),
                    TimeUnit.SECONDS);
        }

        return chainedTask.schedule();
    }
}

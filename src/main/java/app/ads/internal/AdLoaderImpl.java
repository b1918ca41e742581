/*
 * Loads an ad of type AdT by sending the response payload's base URL and HTML to a renderer
 * through a scheduled task chain. loadAd creates a settable future and an AdRequestLauncher bound
 * to it, and installs the launcher in a delegating listener. It then submits a notifier task on
 * the executor under the CUSTOM_RENDER_SYN step, waits for the CUSTOM_RENDER_ACK step, and chains
 * the settable future last. canLoad decides whether loadAd can be used for a response.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class AdLoaderImpl<AdT> implements AdLoader3<AdT> {
    public final ScheduledFetcher dispatcher;
    public final StateCallback adLoadConfig;
    public final CustomExecutorService executor;
    public final WrapperHolder renderer;

    @Override
    public final ListenableFuture<AdT> loadAd(ConfigHolder request, AdUnitInfo adResponse) {
        SettableFutureWrapper<AdT> settableFuture = new SettableFutureWrapper<>();
        DelegatingAdListener delegatingListener = new DelegatingAdListener();
        AdRequestLauncher launcher = new AdRequestLauncher(this, settableFuture, request, adResponse, delegatingListener);
        // The delegate is set while holding the listener's own lock, so other threads that lock
        // the listener see the launcher.
        synchronized (delegatingListener) {
            delegatingListener.delegate = launcher;
        }
        LoaderBinding binding = new LoaderBinding(delegatingListener, adResponse.payload.adBaseUrl, adResponse.payload.adHtml);
        ScheduledFetcher scheduledFetcher = this.dispatcher;
        RequestType requestKey = RequestType.CUSTOM_RENDER_SYN;
        ChainedTask chain = AdsUtil.submitCallable(new ListenerNotifier2(this, binding), this.executor, requestKey, scheduledFetcher);
        RequestType requestKey2 = RequestType.CUSTOM_RENDER_ACK;
        TaggedFuture schedule = chain.schedule();
        // The returned future passes through the SYN task, then the ACK wait, and then takes its
        // result from settableFuture.
        return chain.scheduler.waitFor(requestKey2, schedule).chainWith(settableFuture).schedule();
    }

    @Override
    public final boolean canLoad(ConfigHolder request, AdUnitInfo adResponse) {
        // loadAd reads payload.adBaseUrl and payload.adHtml with no null checks, so canLoad must
        // return true before loadAd is called.
        return this.adLoadConfig != null && adResponse.payload != null && adResponse.payload.adHtml != null;
    }

    public AdLoaderImpl(ScheduledFetcher scheduledFetcher, CustomExecutorService customExecutorService, StateCallback adLoadConfig, WrapperHolder wrapperHolder) {
        this.dispatcher = scheduledFetcher;
        this.executor = customExecutorService;
        this.adLoadConfig = adLoadConfig;
        this.renderer = wrapperHolder;
    }
}

package app.ads.internal;

import android.content.Context;
import java.util.concurrent.Executor;

/** What rewarded ads are loaded with: the context, executor, app config, the rewarded loader (cache store), the listener hub, the request builder and the reward holder. */
public final class RewardedAdService {
    public final Context context;
    public final Executor executor;
    public final AppConfig appConfig;
    /**
     * The rewarded loader, as a cache store from a component factory to the presenter it yields.
     */
    public final AdCacheStore<AdComponentFactory2, RewardedAdPresenter> cacheStore;
    public final AdListenerHub listenerHub;
    public final AdRequestBuilder2 requestBuilder;
    public final StringPair rewardHolder;

    public RewardedAdService(Context context, Executor executor, AppConfig appConfig,
            AdCacheStore<AdComponentFactory2, RewardedAdPresenter> cacheStore, AdListenerHub listenerHub,
            AdRequestBuilder2 requestBuilder, StringPair rewardHolder) {
        // Nothing is checked or copied; every field is the instance passed in and is shared with
        // the caller.
        this.context = context;
        this.executor = executor;
        this.appConfig = appConfig;
        this.cacheStore = cacheStore;
        this.listenerHub = listenerHub;
        this.requestBuilder = requestBuilder;
        this.rewardHolder = rewardHolder;
    }
}

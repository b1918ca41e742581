/*
 * Handles the outcome of one rewarded ad load for its loader. Each branch notifies listeners while
 * holding the loader's lock and ends by telling the stored load callback.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class RewardedAdLoadCallback implements app.ads.internal.Callback {
    public final app.ads.internal.AdLoadCallback callback;
    public final app.ads.internal.RewardedAdRequest request;
    public final app.ads.internal.RewardedAdLoader loader;
    
    public RewardedAdLoadCallback(app.ads.internal.RewardedAdLoader loader, app.ads.internal.AdLoadCallback callback, app.ads.internal.RewardedAdRequest request)
    {
        this.loader = loader;
        this.callback = callback;
        this.request = request;
        return;
    }
    
    @Override
    public final void onFailure(Throwable error)
    {
        // The pending ad is read before taking the lock. When it is null, the failure parcel is
        // built without an ad response.
        app.ads.internal.PendingAd pendingAd = this.loader.adCache.getPendingAd();
        app.ads.internal.AdResponseParcel failure;
        if (pendingAd == null) {
            failure = AdsUtil.errorWithResponseInfo(error, null);
        } else {
            failure = AdsUtil.errorWithResponseInfo(error, pendingAd.getAdResponse());
        }
        synchronized (this.loader) {
            // With a pending ad, its listeners get the failure at once and a FailureNotifyTask is
            // queued on the loader's executor. Without one, the listener proxy is told directly,
            // and a component built for this request notifies its failure listeners.
            if (pendingAd != null) {
                pendingAd.getListeners().notifyListeners(new app.ads.internal.ActionBinder2(failure));
                this.loader.executor.execute(new app.ads.internal.FailureNotifyTask(this, failure));
            } else {
                this.loader.listenerProxy.onAdFailed(failure);
                this.loader.componentFor(this.request).build().events().failureListeners.notifyListeners(app.ads.internal.ListenerKey::notifyFailure);
            }
            // Failures are logged and reported to the callback in both branches.
            app.ads.internal.AdsHelpers.logAdLoadFailure(failure.code, error, "RewardedAdLoader.onFailure");
            this.callback.onAdFailedToLoad();
            return;
        }
    }
    
    @Override
    public final void onSuccess(Object result)
    {
        app.ads.internal.RewardedAdPresenter ad = (app.ads.internal.RewardedAdPresenter) result;
        synchronized (this.loader) {
            // The presenter's config store must be an AdListenerHub. The loader's listener proxy
            // is stored in it before the callback sees the ad.
            app.ads.internal.AdListenerHub listenerHub = (app.ads.internal.AdListenerHub) ad.configStore;
            app.ads.internal.RewardedListenerProxy listenerProxy = this.loader.listenerProxy;
            listenerHub.interstitialRef.set(listenerProxy);
            this.callback.onAdLoaded(ad);
            app.ads.internal.RewardedAdLoader loader = this.loader;
            // onAdLoaded is queued on the executor, while onLoadComplete runs right away on this
            // thread, so the order of the two depends on the executor.
            loader.executor.execute(loader.listenerProxy::onAdLoaded);
            this.loader.listenerProxy.onLoadComplete();
            return;
        }
    }
}

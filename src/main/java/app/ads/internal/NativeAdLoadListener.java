/*
 * Handles the outcome of a native ad load. On failure it reports the error to the registered
 * listeners, posts a follow-up task, logs the error and then tells the callback. On success it
 * wires the loader's adapter into the loaded result, tells the callback and posts a success task,
 * all while holding the loader's lock.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class NativeAdLoadListener implements Callback {
    public final NativeRequestComponent environment;
    public final NativeAdLoader loader;
    public final AdLoadCallback callback;

    public NativeAdLoadListener(NativeAdLoader nativeAdLoader, AdLoadCallback adLoadCallback, NativeRequestComponent adEnvironment) {
        this.loader = nativeAdLoader;
        this.callback = adLoadCallback;
        this.environment = adEnvironment;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The throwable is turned into an AdResponseParcel using the loader's error context, and
        // the same parcel is reused by the listener notice, the deferred task and the log line.
        AdResponseParcel error = AdsUtil.errorWithResponseInfo(th, this.environment.getLoader().errorContext);
        this.environment.getListenerRegistry().notifyListeners(new ActionBinder2(error));
        this.loader.environment.getExecutor().execute(new DeferredPostTask(this, error));
        AdsHelpers.logAdLoadFailure(error.code, th, "NativeAdLoader.onFailure");
        // The callback is told last, after listeners have been notified and the deferred task is
        // queued.
        this.callback.onAdFailedToLoad();
    }

    @Override
    public final void onSuccess(Object obj) {
        ServiceInitializer initializer = (ServiceInitializer) obj;
        // Locking on the loader keeps this wiring and notice from running at the same time as
        // other code that locks the same loader.
        synchronized (this.loader) {
            // The event queue is set before onAdLoaded is called, so the callback sees the result
            // already wired to the loader's adapter.
            initializer.sessionStore.delegate.appEvents.appEventQueue = this.loader.loaderConfig.adapter;
            this.callback.onAdLoaded(initializer);
            this.loader.environment.getExecutor().execute(new NativeAdSuccessRunnable(this));
        }
    }
}

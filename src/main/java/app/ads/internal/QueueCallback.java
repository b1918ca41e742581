package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Outcome of the request a queue is running: a loaded ad is kept for the request's key (for the
 * chained loader to hand out), and the queue starts its next request.
 */
public final class QueueCallback<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> implements Callback<AdT> {
    public final AdRequestQueue<R, AdT> queue;
    public final QueuedRequest<R, AdT> request;
    public AdT loadedAd;

    public QueueCallback(AdRequestQueue<R, AdT> queue, QueuedRequest<R, AdT> request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public final void onSuccess(AdT ad) {
        // Recording the ad, clearing the slot and starting the next request all happen under the
        // queue's lock.
        synchronized (queue) {
            loadedAd = ad;
            RequestRunner<R, AdT> runner = queue.currentTask;
            // The ad is filed only when there is a key and the runner still has its component.
            // Otherwise it stays in loadedAd only.
            if (request != null && request.key != null && runner != null && runner.component != null) {
                queue.sessionProvider.putReady(request.key,
                        new RequestBuilder<R, AdT>(runner.component, ad, runner.component.getAdResponse().configHolder));
            }
            // The slot is cleared and the state set to 1 before startNextRequest, which may fill
            // the slot again.
            queue.currentTask = null;
            queue.state = 1;
            queue.startNextRequest();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // The log is written outside the lock. A failed request is dropped, but the queue still
        // moves on.
        AdsUtil.logDebug("Queued ad request failed: " + t);
        synchronized (queue) {
            queue.currentTask = null;
            queue.state = 1;
            queue.startNextRequest();
        }
    }
}

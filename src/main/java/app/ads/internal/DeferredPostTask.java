/*
 * Runnable that, when run, passes the stored AdResponseParcel to the dispatch method reached
 * through the owner's loader, listener and callbacks fields, so delivery happens wherever the task
 * is run.
 */
package app.ads.internal;

public final class DeferredPostTask implements Runnable {

    public final NativeAdLoadListener owner;
    public final AdResponseParcel message;

    public DeferredPostTask(NativeAdLoadListener owner, AdResponseParcel message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        NativeAdLoadListener adLoadListener = this.owner;
        AdResponseParcel intent = this.message;
        adLoadListener.loader.listener.callbacks.dispatch(intent);
    }
}

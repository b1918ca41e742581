package app.ads.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * The interstitial ad loader as its load callback (InterstitialLoadCallback) sees it: the pending load it clears,
 * the app event queue and the overlay listener it wires into the loaded ad, the executor and the listener told of
 * the outcome. The fields are the ones its users set.
 */
public final class InterstitialAdLoader {
    /**
     * Read and written only while holding this loader's lock.
     */
    @GuardedBy("this")
    public PendingLoad pendingLoad;
    public AppEventQueue eventQueue;
    public LoaderEventListener overlay;
    public Executor executor;
    public LoaderEventListener listener;
}

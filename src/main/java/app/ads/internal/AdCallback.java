package app.ads.internal;

import java.util.Set;

/**
 * The view-event listeners of a shown ad, each with its executor.
 */
public final class AdCallback extends ListenerRegistry<ViewEventListener> {
    /** Set when the show call did not succeed in time (ShowTimeoutTask). */
    public boolean timedOut;

    /**
     * One-value form: adListeners, executor and scheduler stay null, so code that reads them must
     * allow for null.
     */
    public AdCallback(Set<AdResult<ViewEventListener>> listeners) {
        super(listeners);
    }

    /** The ad's listener set, and the executor and scheduler of the show call, as ServiceProvider4 builds it; null in the one-value form. */
    public ListenerSet adListeners;
    public java.util.concurrent.Executor executor;
    public java.util.concurrent.ScheduledExecutorService scheduler;

    /**
     * Stores all four values as given. ShowTimeoutTask sets timedOut separately.
     */
    public AdCallback(ListenerSet adListeners, Set<AdResult<ViewEventListener>> listeners,
            java.util.concurrent.Executor executor, java.util.concurrent.ScheduledExecutorService scheduler) {
        super(listeners);
        this.adListeners = adListeners;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public final void onShowing() {
        // Goes to every registered view-event listener through the registry.
        notifyListeners(ViewEventListener::onShowing);
    }

    /** Tells the view-event listeners the ad's error (an ad event the adapter reported as failed). */
    public final void log(AdResponseParcel error) {
        // ConsumerWrapper carries the error to each listener in turn.
        notifyListeners(new ConsumerWrapper(error));
    }

    public final void onError(AdShowException error) {
        // Every listener receives the same exception instance.
        notifyListeners(listener -> listener.onError(error));
    }
}

package app.ads.internal;

/** Observes an ad player adapter's events. */
public interface AdapterObserver {
    /**
     * Called once for each event the adapter reports, with that event's code.
     */
    void onAdapterEvent(int event);
}

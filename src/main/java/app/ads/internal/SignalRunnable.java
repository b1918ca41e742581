package app.ads.internal;

/** Hands one ping to the offline ping store on the store's own thread. */
public final class SignalRunnable implements Runnable {
    public final MetricsReporter store;
    public final SignalTask ping;

    public SignalRunnable(MetricsReporter store, SignalTask ping) {
        this.store = store;
        this.ping = ping;
    }

    @Override
    public final void run() {
        // Runs on whatever executor this runnable is posted to; the store is handed the ping
        // unchanged.
        store.storePing(ping);
    }
}

package app.ads.internal;

/** Runs when the adapter manager's initialization completes: passes its statuses on. */
public final class ManagerReadyRunnable implements Runnable {
    public final AdapterManager manager;
    public final SnapshotCallback callback;

    public ManagerReadyRunnable(AdapterManager manager, SnapshotCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The entries are read when this runs, not when it is built, so they are the finished
        // statuses.
        callback.onStatuses(manager.getEntries());
    }
}

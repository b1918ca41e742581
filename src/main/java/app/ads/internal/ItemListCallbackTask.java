package app.ads.internal;

/** Runs once the adapter manager's initialization status is known: passes its statuses to the initialization callback. */
public final class ItemListCallbackTask implements Runnable {
    public final AdapterManager manager;
    public final ItemListCallback callback;

    public ItemListCallbackTask(AdapterManager manager, ItemListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reads the entries when the task runs, not when it is made.
        callback.onItemsReceived(manager.getEntries());
    }
}

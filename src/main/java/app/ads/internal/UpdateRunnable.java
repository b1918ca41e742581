package app.ads.internal;

/** Sends the active-view state of the handler's unit again, when its page asked for an update. */
public final class UpdateRunnable implements Runnable {
    public final SettingsUpdateHandler handler;

    public UpdateRunnable(SettingsUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The field is read once; with no manager, nothing is sent.
        ActiveViewManager manager = handler.owner.activeViewWatcher;
        if (manager != null) {
            manager.pushState();
        }
    }
}

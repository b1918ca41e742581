package app.ads.internal;

public final class AdInitRunnable implements Runnable {
    public final SettingsUpdateHandler owner;

    public AdInitRunnable(SettingsUpdateHandler settingsUpdateHandler) {
        this.owner = settingsUpdateHandler;
    }

    /**
     * Throws NullPointerException if any link of owner.owner.activeViewWatcher is null when run.
     */
    public final void run() {
        this.owner.owner.activeViewWatcher.pushState();
    }
}

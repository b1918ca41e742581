package app.ads.internal;

public final class AsyncDispatchRunnable implements Runnable {
    public final EventHost host;
    public final AdEvent event;

    public AsyncDispatchRunnable(EventHost host, AdEvent event) {
        this.host = host;
        this.event = event;
    }

    /**
     * The listener is read when run executes, not when the runnable is created.
     */
    @Override
    public final void run() {
        EventHost host = this.host;
        AdEvent event = this.event;
        AdEventListener listener = host.listener;
        // Reads the level, but the value is not used.
        int unused = DispatchConfig.level;
        listener.onEvent(event);
    }
}

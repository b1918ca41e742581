package app.ads.internal;

/** The signal task queue's entry among the stored settings' listeners. */
public final class TaskQueueListener implements SettingsListener {
    public final SignalTaskQueue queue;

    public TaskQueueListener(SignalTaskQueue queue) {
        // Adds no behavior of its own; it links the queue to settings changes.
        this.queue = queue;
    }
}

package app.ads.internal;

/**
 * Monitor of the guard program's tasks; failures are reported through its event logger.
 */
public final class TaskMonitor {
    public final EventLogger2 eventLogger;

    public TaskMonitor(EventLogger2 eventLogger) {
        // Held only; failures are reported through it.
        this.eventLogger = eventLogger;
    }
}

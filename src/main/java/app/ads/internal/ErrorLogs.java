package app.ads.internal;

/**
 * Lock taken while an error's stack trace is written into an event log.
 */
public final class ErrorLogs {
    /**
     * One object for the whole process, so every writer must synchronize on this same instance.
     */
    public static final Object lock = new Object();
}

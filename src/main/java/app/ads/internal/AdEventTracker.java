package app.ads.internal;

/** Receives each ad session's timings and keeps the counts of all sessions. */
public abstract class AdEventTracker {
    public final Object lock = new Object();
    /**
     * Null until assigned.
     */
    public AdEventStats stats;

    public abstract void report(AdEventSession session);
}

package app.ads.internal;

/** The event log that a context bundle (ContextBundle) carries; nothing reads members yet. */
public interface EventLog {
}

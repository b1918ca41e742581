package app.ads.internal;

/** The tracker that a tracker scope is given; nothing reads members yet. */
public interface AdTracker {
}

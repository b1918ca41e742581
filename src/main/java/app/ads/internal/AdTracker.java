package app.ads.internal;

/** The tracker that the platform module and a tracker scope are given; nothing reads members yet. */
public interface AdTracker {
}

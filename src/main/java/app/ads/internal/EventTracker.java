package app.ads.internal;

/** The event tracker that an app signal collector is built with; nothing reads members yet. */
public interface EventTracker {
}

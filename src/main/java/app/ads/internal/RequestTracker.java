package app.ads.internal;

/** The request tracker that AdListenerSets holds; nothing reads members yet. */
public interface RequestTracker {
}

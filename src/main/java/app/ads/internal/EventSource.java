package app.ads.internal;

/** Where a queued event dispatcher's events come from (ServiceFactory4); nothing reads members yet. */
public interface EventSource {
}

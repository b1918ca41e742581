package app.ads.internal;

/** Makes an ad's trackers for its scheduler and session controller; nothing reads members yet. */
public interface TrackerFactory {
}

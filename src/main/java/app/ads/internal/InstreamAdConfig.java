package app.ads.internal;

/** The options of the instream ads to load; nothing reads members yet. */
public interface InstreamAdConfig {
}

package app.ads.internal;

/**
 * When and where in playback a player event happened (the event time that analytics callbacks get).
 */
public final class Clock2 {
}

package app.ads.internal;

/**
 * When and where in playback a player event happened (the event time that analytics callbacks get).
 */
public final class Clock2 {
    /** The elapsed realtime of the event, in milliseconds. */
    public long realtimeMs;
}

package app.ads.internal;

/** A player notice passed to event listeners; this player sends none. */
public final class Logger2 {
}

package app.ads.internal;

/** The clock of an RTB session. */
public final class SessionClock {
}

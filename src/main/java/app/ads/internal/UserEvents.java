package app.ads.internal;

/**
 * The user's interactions with the ads of a session, as the session's reporters read them.
 */
public interface UserEvents {
}

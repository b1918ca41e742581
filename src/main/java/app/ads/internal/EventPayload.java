package app.ads.internal;

/**
 * Payload of an item event of an ad's media list (an item added, removed, or an error).
 */
public final class EventPayload {
}

package app.ads.internal;

/**
 * Description of one media load (what was loaded, from where, how long it took), passed with load events.
 */
public final class EventKey {
}

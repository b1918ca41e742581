package app.ads.internal;

/**
 * Sink a signal provider writes the values it collects into.
 */
public final class EventSink2 {
}

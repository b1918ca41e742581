package app.ads.internal;

/** Writes one event into the sink it is given. */
public interface EventWriter {
    /**
     * The sink is passed in on each call, so one writer can fill several sinks.
     */
    void writeTo(EventSink2 sink);
}

package app.ads.internal;

/** Writes one part of an ad event into the event's message builder (AdEventLogger.bind). */
public interface ConfigConsumer {
    /**
     * Changes the given builder in place; nothing is returned.
     */
    void accept(ConfigBuilder target);
}

package app.ads.internal;

/**
 * Module an ad component is built with: the listeners the publisher registered (each with its executor).
 */
public final class ListenerModule {
    public final SignalBuilder listeners;

    public ListenerModule(SignalBuilder listeners) {
        this.listeners = listeners;
    }

    /**
     * Starts from a new SignalBuilder.
     */
    public ListenerModule() {
        this(new SignalBuilder());
    }
}

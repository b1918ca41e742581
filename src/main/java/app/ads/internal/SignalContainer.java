package app.ads.internal;

import app.util.Clock;

/** Holds a signal client, the set of signal listeners (as the set provider hands it on) and the clock; built by ContainerProvider. */
public final class SignalContainer {
    public final SignalClient client;
    public final Object listeners;
    public final Clock clock;

    /**
     * Stores the three values as given; listeners stays an untyped Object, so readers must cast.
     */
    public SignalContainer(SignalClient client, Object listeners, Clock clock) {
        this.client = client;
        this.listeners = listeners;
        this.clock = clock;
    }
}

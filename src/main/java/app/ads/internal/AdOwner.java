package app.ads.internal;

/** An ad's owner: its state, listener hub and string pair, as MessageFactory builds it; a plain holder. */
public final class AdOwner {
    public final OwnerState state;
    public final AdListenerHub listenerHub;
    public final StringPair pair;

    public AdOwner(OwnerState state, AdListenerHub listenerHub, StringPair pair) {
        this.state = state;
        this.listenerHub = listenerHub;
        this.pair = pair;
    }
}

package app.ads.internal;

import java.util.Set;

/** The registry of AdData listeners (each with its executor) that SetProvider builds from the graph's set. */
public final class AdSetHolder extends ListenerRegistry<AdData> {
    /**
     * Hands the whole set to ListenerRegistry; nothing is filtered here.
     */
    public AdSetHolder(Set<AdResult<AdData>> listeners) {
        super(listeners);
    }
}

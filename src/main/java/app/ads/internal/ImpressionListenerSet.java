package app.ads.internal;

import java.util.Set;

/**
 * The impression listeners of an ad, each with the executor it is told on.
 */
public final class ImpressionListenerSet extends ListenerRegistry<AdImpressionListener> {
    /**
     * Each listener comes paired with its executor inside an AdResult.
     */
    public ImpressionListenerSet(Set<AdResult<AdImpressionListener>> listeners) {
        super(listeners);
    }
}

package app.ads.internal;

import java.util.Set;

/** The registry of an ad content's AdItem listeners (each with its executor), as AdContentBuilder.buildAdContent makes it. */
public final class AdItemListenerSet extends ListenerRegistry<AdItem> {
    public AdItemListenerSet(Set<AdResult<AdItem>> listeners) {
        // The set is passed unchanged to ListenerRegistry.
        super(listeners);
    }
}

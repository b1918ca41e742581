package app.ads.internal;

import java.util.Set;

/** The registry of an ad's AdMetadataHandler listeners (each with its executor) with the ad unit they serve, as SetProviderFactory3 builds it. */
public final class ListenerBundle extends ListenerRegistry<AdMetadataHandler> {
    /**
     * The ad unit that these listeners serve.
     */
    public final AdUnitInfo adUnit;

    public ListenerBundle(Set<AdResult<AdMetadataHandler>> listeners, AdUnitInfo adUnit) {
        super(listeners);
        this.adUnit = adUnit;
    }
}

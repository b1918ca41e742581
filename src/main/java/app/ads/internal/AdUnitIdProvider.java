/*
 * Supplies the ad unit id lazily by reading it from the session of the forwarder that its provider
 * returns. A null id throws NullPointerException instead of being returned.
 */
package app.ads.internal;

import java.util.Objects;

public final class AdUnitIdProvider implements Lazy<String> {
    public final Lazy<AdEventForwarder> eventHandlerProvider;

    @Override
    public final String get() {
        // The forwarder is fetched on every call, so the id comes from whatever session that
        // provider gives at that moment.
        String adUnitId = eventHandlerProvider.get().session.adUnitId;
        Objects.requireNonNull(adUnitId, "Cannot return null from a non-@Nullable @Provides method");
        return adUnitId;
    }

    public AdUnitIdProvider(SessionModule module, Lazy<AdEventForwarder> eventHandlerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
    }
}

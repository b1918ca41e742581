package app.ads.internal;

import java.util.Objects;

/**
 * Provider of the ad unit (the ad response) that an adapter info holds.
 */
public final class ClockHolder implements Lazy<AdUnitInfo> {
    public final AdapterInfo module;

    public ClockHolder(AdapterInfo module) {
        this.module = module;
    }

    @Override
    public AdUnitInfo get() {
        // Fails with NullPointerException while the adapter info holds no ad response.
        return Objects.requireNonNull(module.adResponse, "Cannot return null from a non-@Nullable @Provides method");
    }
}

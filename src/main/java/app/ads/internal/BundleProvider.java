/*
 * Builds a new OnceCloseListener on each get call from an ad unit info, an event callback and a
 * visibility listener registry, each taken from its own Lazy holder.
 */
package app.ads.internal;

public final class BundleProvider implements AdProvider {
    public final Lazy<AdUnitInfo> adUnitInfoProvider;
    public final Lazy<AdEventCallback> clockProvider;
    public final Lazy<VisibilityListenerRegistry> constantsProvider;

    @Override
    public final Object get() {
        // The ad unit holder is read through a ClockHolder cast, so the Lazy passed in must also
        // be a ClockHolder or a ClassCastException is thrown.
        AdUnitInfo adUnitInfo = ((ClockHolder) adUnitInfoProvider).get();
        AdEventCallback clock = clockProvider.get();
        VisibilityListenerRegistry constants = constantsProvider.get();
        return new OnceCloseListener(adUnitInfo, clock, constants);
    }

    public BundleProvider(
            Lazy<AdUnitInfo> adUnitInfoProvider, Lazy<AdEventCallback> clockProvider, Lazy<VisibilityListenerRegistry> constantsProvider) {
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.clockProvider = clockProvider;
        this.constantsProvider = constantsProvider;
    }
}

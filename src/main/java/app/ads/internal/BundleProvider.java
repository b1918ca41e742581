package app.ads.internal;

public final class BundleProvider implements AdProvider {
    public final Lazy<AdUnitInfo> adUnitInfoProvider;
    public final Lazy<AdClock> clockProvider;
    public final Lazy<AdConstants> constantsProvider;

    @Override
    public final Object get() {
        AdUnitInfo adUnitInfo = ((ClockHolder) adUnitInfoProvider).get();
        AdClock clock = clockProvider.get();
        AdConstants constants = constantsProvider.get();
        return new OnceCloseListener(adUnitInfo, clock, constants);
    }

    public BundleProvider(
            Lazy<AdUnitInfo> adUnitInfoProvider, Lazy<AdClock> clockProvider, Lazy<AdConstants> constantsProvider) {
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.clockProvider = clockProvider;
        this.constantsProvider = constantsProvider;
    }
}

package app.ads.internal;

public final class BundleProvider implements AdProvider {
    public final Provider3<AdUnitInfo> adUnitInfoProvider;
    public final Provider3<AdClock> clockProvider;
    public final Provider3<AdConstants> constantsProvider;

    @Override
    public final Object get() {
        AdUnitInfo adUnitInfo = ((ClockHolder) adUnitInfoProvider).provideAdUnitInfo();
        AdClock clock = clockProvider.get();
        AdConstants constants = constantsProvider.get();
        return new OnceCloseListener(adUnitInfo, clock, constants);
    }

    public BundleProvider(
            Provider3<AdUnitInfo> adUnitInfoProvider, Provider3<AdClock> clockProvider, Provider3<AdConstants> constantsProvider) {
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.clockProvider = clockProvider;
        this.constantsProvider = constantsProvider;
    }
}

package app.ads.internal;

import android.content.Context;

public final class PlatformModuleFactory implements AdProvider {
    public final Lazy<AdConfig3> dataProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdapterManager> networkProvider;
    public final Lazy<MediationAdapterFactory<SettingWrapper, MediationResult>> mediationProvider;
    public final Lazy<AdClock> clockProvider;
    public final Lazy<AdCache> cacheProvider;
    public final Lazy<AdLogger> loggerProvider;
    public final Lazy<AdTracker> trackerProvider;
    public final Lazy<SettingsStore> configProvider;

    @Override
    public final Object get() {
        // Builds a new service on each call. contextProvider must be a ContextProvider and
        // configProvider a NetworkSource, since both skip get(); any other type throws
        // ClassCastException.
        return new MobileAdsService((Context) ((ContextProvider) this.contextProvider).getContext(), (SettingsStore) ((NetworkSource) this.configProvider).getSettingsStore(), (AdConfig3) this.dataProvider.get(), (MediationAdapterFactory) this.mediationProvider.get(), (AdClock) this.clockProvider.get(), (AdapterManager) this.networkProvider.get(), (AdCache) this.cacheProvider.get(), (AdLogger) this.loggerProvider.get(), (AdTracker) this.trackerProvider.get());
    }

    /**
     * Parameter order differs from field order: provider3 is data and provider6 is network.
     * Callers must pass arguments in this order.
     */
    public PlatformModuleFactory(Lazy<Context> provider, Lazy<SettingsStore> provider2, Lazy<AdConfig3> provider3, Lazy<MediationAdapterFactory<SettingWrapper, MediationResult>> provider4, Lazy<AdClock> provider5, Lazy<AdapterManager> provider6, Lazy<AdCache> provider7, 
    Lazy<AdLogger> provider8, Lazy<AdTracker> provider9) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.dataProvider = provider3;
        this.mediationProvider = provider4;
        this.clockProvider = provider5;
        this.networkProvider = provider6;
        this.cacheProvider = provider7;
        this.loggerProvider = provider8;
        this.trackerProvider = provider9;
    }
}

package app.ads.internal;

import android.content.Context;

public final class PlatformModuleFactory implements AdProvider {
    public final Provider4<AdConfig3> dataProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<AdapterManager> networkProvider;
    public final Provider4<MediationAdapterFactory<SettingWrapper, MediationResult>> mediationProvider;
    public final Provider4<AdClock> clockProvider;
    public final Provider4<AdCache> cacheProvider;
    public final Provider4<AdLogger> loggerProvider;
    public final Provider4<AdTracker> trackerProvider;
    public final Provider4<SettingsStore> configProvider;

    @Override
    public final Object get() {
        // Builds a new service on each call. contextProvider must be a ContextProvider and
        // configProvider a NetworkSource, since both skip get(); any other type throws
        // ClassCastException.
        return new MobileAdsService((Context) ((ContextProvider) this.contextProvider).getContext2(), (SettingsStore) ((NetworkSource) this.configProvider).getSettingsStore(), (AdConfig3) this.dataProvider.get(), (MediationAdapterFactory) this.mediationProvider.get(), (AdClock) this.clockProvider.get(), (AdapterManager) this.networkProvider.get(), (AdCache) this.cacheProvider.get(), (AdLogger) this.loggerProvider.get(), (AdTracker) this.trackerProvider.get());
    }

    /**
     * Parameter order differs from field order: provider3 is data and provider6 is network.
     * Callers must pass arguments in this order.
     */
    public PlatformModuleFactory(Provider4<Context> provider, Provider4<SettingsStore> provider2, Provider4<AdConfig3> provider3, Provider4<MediationAdapterFactory<SettingWrapper, MediationResult>> provider4, Provider4<AdClock> provider5, Provider4<AdapterManager> provider6, Provider4<AdCache> provider7, 
    Provider4<AdLogger> provider8, Provider4<AdTracker> provider9) {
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

/*
 * Provider that builds a new MobileAdsService on each get from nine lazily supplied dependencies.
 * They are passed in constructor order: context, version info, config, mediation factory, settings
 * sync, adapter manager, debug menu helper, signal task queue and inspector event bus.
 */
package app.ads.internal;

import android.content.Context;

public final class PlatformModuleFactory implements AdProvider {
    public final Lazy<AdConfig3> dataProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdapterManager> networkProvider;
    public final Lazy<MediationAdapterFactory<SettingWrapper, AdapterListener>> mediationProvider;
    public final Lazy<SettingsSync> clockProvider;
    public final Lazy<DebugMenuHelper> cacheProvider;
    public final Lazy<SignalTaskQueue> loggerProvider;
    public final Lazy<InspectorEventBus> trackerProvider;
    public final Lazy<SdkVersionInfo> configProvider;

    @Override
    public final Object get() {
        // The context and version info come through casts to ContextProvider and NetworkSource
        // instead of get, so those two providers must be of those types or a ClassCastException is
        // thrown.
        return new MobileAdsService((Context) ((ContextProvider) this.contextProvider).getContext(), (SdkVersionInfo) ((NetworkSource) this.configProvider).getVersionInfo(), (AdConfig3) this.dataProvider.get(), (MediationAdapterFactory) this.mediationProvider.get(), (SettingsSync) this.clockProvider.get(), (AdapterManager) this.networkProvider.get(), (DebugMenuHelper) this.cacheProvider.get(), (SignalTaskQueue) this.loggerProvider.get(), (InspectorEventBus) this.trackerProvider.get());
    }

    public PlatformModuleFactory(Lazy<Context> provider, Lazy<SdkVersionInfo> provider2, Lazy<AdConfig3> provider3, Lazy<MediationAdapterFactory<SettingWrapper, AdapterListener>> provider4, Lazy<SettingsSync> provider5, Lazy<AdapterManager> provider6, Lazy<DebugMenuHelper> provider7, 
    Lazy<SignalTaskQueue> provider8, Lazy<InspectorEventBus> provider9) {
        // Fields are assigned by name, not in declaration order, so provider3 lands in
        // dataProvider and provider6 in networkProvider.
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

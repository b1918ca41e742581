package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;

/**
 * Builds a ConfigUpdater; each provider is cast to a concrete type, so passing any other
 * implementation fails at get.
 */
public final class AppModuleProvider implements AdProvider {
    public final Provider4<Context> context;
    public final Provider4<ParserConfig> provider2;
    public final Provider4<SdkVersionInfo> provider;
    public final Provider4<PlayerControls> provider3;
    public final Provider4<AdapterManager> provider4;

    public AppModuleProvider(Provider4<Context> contextProvider, Provider4<ParserConfig> provider2Provider, Provider4<SdkVersionInfo> settingsProvider, Provider4<PlayerControls> provider3Provider, Provider4<AdapterManager> provider4Provider) {
        this.context = contextProvider;
        this.provider2 = provider2Provider;
        this.provider = settingsProvider;
        this.provider3 = provider3Provider;
        this.provider4 = provider4Provider;
    }

    @Override
    public final Object get() {
        return new ConfigUpdater((Context) ((ContextSupplier) this.context).getContext(), (ParserConfig) ((ParserConfigModule) this.provider2).provide(), (SdkVersionInfo) ((NetworkSource) this.provider).provide(), (PlayerControls) ((ServiceProviderFactory) this.provider3).get(), (AdapterManager) this.provider4.get());
    }
}

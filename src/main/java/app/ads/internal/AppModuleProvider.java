/*
 * Builds a new ConfigUpdater on each get call by resolving five lazy dependencies: the context,
 * parser config, SDK version info, player controls and adapter manager. Four of the lazies are
 * cast to concrete factory types and read through their own methods, so each of those fields must
 * hold that exact type or the cast throws.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;

public final class AppModuleProvider implements AdProvider {
    public final Lazy<Context> context;
    public final Lazy<ParserConfig> provider2;
    public final Lazy<SdkVersionInfo> provider;
    public final Lazy<PlayerControls> provider3;
    public final Lazy<AdapterManager> provider4;

    public AppModuleProvider(Lazy<Context> contextProvider, Lazy<ParserConfig> provider2Provider, Lazy<SdkVersionInfo> settingsProvider, Lazy<PlayerControls> provider3Provider, Lazy<AdapterManager> provider4Provider) {
        this.context = contextProvider;
        this.provider2 = provider2Provider;
        this.provider = settingsProvider;
        this.provider3 = provider3Provider;
        this.provider4 = provider4Provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here; every call to get asks each lazy again and returns a fresh
        // updater.
        return new ConfigUpdater((Context) ((ContextSupplier) this.context).provideContext(), (ParserConfig) ((ParserConfigFactory) this.provider2).provideParserConfig(), (SdkVersionInfo) ((NetworkSource) this.provider).getVersionInfo(), (PlayerControls) ((ServiceProviderFactory) this.provider3).get(), (AdapterManager) this.provider4.get());
    }
}

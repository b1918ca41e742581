/*
 * A provider that assembles a fresh RtbLoadContext from six lazy dependencies on each get. The
 * context, executor, adapter factory and display manager come from their lazy get calls. The
 * version info and parser config are read by casting the lazies to concrete source types. Each
 * result gets its own new StateFlags.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new RtbLoadContext on every get call. flagsProvider is accepted but never stored.
 */
public final class ProviderFactory3 implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<SdkVersionInfo> settingsProvider;
    public final Lazy<ParserConfig> parserProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<AdapterFactory> adapterFactoryProvider;
    public final Lazy<DisplayManager> displayManagerProvider;

    public ProviderFactory3(Lazy<Context> contextProvider, Lazy<SdkVersionInfo> settingsProvider, Lazy<ParserConfig> parserProvider, Lazy<Executor> executorProvider, Lazy<AdapterFactory> adapterFactoryProvider, Lazy<DisplayManager> displayManagerProvider, Lazy<StateFlags> flagsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.parserProvider = parserProvider;
        this.executorProvider = executorProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.displayManagerProvider = displayManagerProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Relies on settingsProvider actually being a NetworkSource; any other Lazy throws
        // ClassCastException here.
        SdkVersionInfo sdkVersionInfo = ((NetworkSource) this.settingsProvider).getVersionInfo();
        // The same cast rule applies: parserProvider must be a ParserConfigFactory.
        ParserConfig parserConfig = ((ParserConfigFactory) this.parserProvider).provideParserConfig();
        Executor executor = this.executorProvider.get();
        AdapterFactory adapterFactory = this.adapterFactoryProvider.get();
        DisplayManager displayManager = this.displayManagerProvider.get();
        // A new StateFlags is made on every call, so no two load contexts share flags.
        StateFlags flags = new StateFlags();
        return new RtbLoadContext(context, sdkVersionInfo, parserConfig, executor, adapterFactory, displayManager, flags);
    }
}

/*
 * Each get() builds a new NativeAdParams from the context, SDK version info, parser config,
 * executor, component factory and display manager, plus a fresh StateFlags.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<SdkVersionInfo> signalsProvider;
    public final Lazy<ParserConfig> adServiceProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<AdComponentFactory2> requestProvider;
    public final Lazy<DisplayManager> settingsProvider;

    @Override
    public final Object get() {
        // The version info and parser config come from casting the providers to NetworkSource and
        // ParserConfigFactory, not from get(), so other provider types throw ClassCastException
        // here; each call also creates its own new StateFlags.
        return new NativeAdParams(
                this.contextProvider.get(),
                ((NetworkSource) this.signalsProvider).getVersionInfo(),
                ((ParserConfigFactory) this.adServiceProvider).provideParserConfig(),
                this.executorProvider.get(),
                this.requestProvider.get(),
                this.settingsProvider.get(),
                new StateFlags()
        );
    }

    public ServiceFactory11(Lazy<Context> contextProvider, Lazy<SdkVersionInfo> signalsProvider, Lazy<ParserConfig> adServiceProvider, Lazy<Executor> executorProvider, Lazy<AdComponentFactory2> requestProvider, Lazy<DisplayManager> settingsProvider, Lazy<StateFlags> stateFlagsProvider) {
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
        this.adServiceProvider = adServiceProvider;
        this.executorProvider = executorProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
    }
}

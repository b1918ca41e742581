package app.ads.internal;

import android.content.Context;

public final class ContextSignalProvider implements AdProvider<RewardedRtbAdLoader> {
    public final InstanceSource<Context> contextProvider;
    public final InstanceSource<AdComponentFactory2> signalProvider;

    public ContextSignalProvider(InstanceSource<Context> contextSource, InstanceSource<AdComponentFactory2> signalSource) {
        this.contextProvider = contextSource;
        this.signalProvider = signalSource;
    }

    @Override // app.ads.internal.AdProvider
    public final RewardedRtbAdLoader get() {
        InstanceSource<Context> contextSource = this.contextProvider;
        return new RewardedRtbAdLoader(contextSource.get(), this.signalProvider.get());
    }
}

/*
 * Provider that builds a new rewarded RTB ad loader from a lazily supplied context and component
 * factory on each get call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextSignalProvider implements AdProvider<RewardedRtbAdLoader> {
    public final Lazy<Context> contextProvider;
    public final Lazy<AdComponentFactory2> signalProvider;

    public ContextSignalProvider(Lazy<Context> contextSource, Lazy<AdComponentFactory2> signalSource) {
        this.contextProvider = contextSource;
        this.signalProvider = signalSource;
    }

    @Override // app.ads.internal.AdProvider
    public final RewardedRtbAdLoader get() {
        Lazy<Context> contextSource = this.contextProvider;
        // A new loader object is constructed on every call, with both lazy values resolved at call
        // time.
        return new RewardedRtbAdLoader(contextSource.get(), this.signalProvider.get());
    }
}

package app.ads.internal;

import android.content.Context;

public final class RtbAdResponderFactory implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<AdFactory> executorProvider;
    public final Lazy<SdkVersionInfo> configProvider;

    public RtbAdResponderFactory(Lazy<Context> provider4, Lazy<AdFactory> provider42, Lazy<SdkVersionInfo> provider43) {
        this.contextProvider = provider4;
        this.executorProvider = provider42;
        this.configProvider = provider43;
    }

    public final Object get() {
        // configProvider is cast to NetworkSource rather than called through get. Any other
        // Lazy makes this throw ClassCastException.
        return new RtbAdResponder((Context) this.contextProvider.get(), (AdFactory) this.executorProvider.get(), ((NetworkSource) this.configProvider).getVersionInfo());
    }
}

package app.ads.internal;

import android.content.Context;

public final class RtbAdResponderFactory implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<ExecutorSource> executorProvider;
    public final Provider4<SdkVersionInfo> configProvider;

    public RtbAdResponderFactory(Provider4<Context> provider4, Provider4<ExecutorSource> provider42, Provider4<SdkVersionInfo> provider43) {
        this.contextProvider = provider4;
        this.executorProvider = provider42;
        this.configProvider = provider43;
    }

    public final Object get() {
        // configProvider is cast to NetworkSource rather than called through get. Any other
        // Provider4 makes this throw ClassCastException.
        return new RtbAdResponder((Context) this.contextProvider.get(), (ExecutorSource) this.executorProvider.get(), ((NetworkSource) this.configProvider).getInfo());
    }
}

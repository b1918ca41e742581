package app.ads.internal;

import android.content.Context;

public final class ContextBundleProvider implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> settingsProvider;

    public ContextBundleProvider(Provider4<Context> contextProvider, Provider4<SdkVersionInfo> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ContextBundle(((ContextProvider) this.contextProvider).getContext(), ((NetworkSource) this.settingsProvider).getSettings());
    }
}

/*
 * Pairs an application context with SDK version information in a new bundle on every get() call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBundleProvider implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<SdkVersionInfo> settingsProvider;

    public ContextBundleProvider(Lazy<Context> contextProvider, Lazy<SdkVersionInfo> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The lazies are cast to ContextProvider and NetworkSource instead of being resolved with
        // get(), so any other implementation fails with ClassCastException.
        return new ContextVersionBundle(((ContextProvider) this.contextProvider).getContext(), ((NetworkSource) this.settingsProvider).getVersionInfo());
    }
}

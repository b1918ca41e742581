/*
 * Supplies a new ComponentImpl on each get() call by resolving six lazily held dependencies in a
 * fixed order and passing them to its constructor. The constructor only stores the providers, and
 * none is resolved until get() runs.
 */
package app.ads.internal;

import android.content.Context;

public final class ComponentFactory4 implements AdProvider {

    public final Lazy<RequestSource> requestSourceProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<String> stringProvider;
    public final Lazy<AdConfig> configProvider;
    public final Lazy<DelegatingListener> listenerProvider;
    public final Lazy<SdkVersionInfo> versionInfoProvider;

    @Override
    public final Object get() {

        RequestSource requestSource = requestSourceProvider.get();
        Context context = contextProvider.get();
        String value = stringProvider.get();
        AdConfig config = configProvider.get();
        DelegatingListener listener = listenerProvider.get();
        // The version info is not taken through get(). Instead the provider is cast to
        // NetworkSource and asked directly, so it must be that type or a ClassCastException is
        // thrown.
        SdkVersionInfo versionInfo = ((NetworkSource) versionInfoProvider).getVersionInfo();
        return new ComponentImpl(requestSource, context, value, config, listener, versionInfo);
    }

    public ComponentFactory4(final Lazy<RequestSource> requestSourceProvider, final Lazy<Context> context, final Lazy<String> getString, final Lazy<AdConfig> lazy, final Lazy<DelegatingListener> listenerProvider, final Lazy<SdkVersionInfo> versionInfoProvider) {

        super();
        this.requestSourceProvider = requestSourceProvider;
        this.contextProvider = context;
        this.stringProvider = getString;
        this.configProvider = lazy;
        this.listenerProvider = listenerProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

}

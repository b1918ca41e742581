package app.ads.internal;

import android.content.Context;

/**
 * Builds a ComponentImpl from six providers, reading each one once per create call.
 */
public final class ComponentFactory4 implements Factory {

    public final Provider<RequestSource> requestSourceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<DelegatingListener> listenerProvider;
    public final Provider<SdkVersionInfo> versionInfoProvider;

    @Override
    public final Object create() {

        RequestSource requestSource = requestSourceProvider.get();
        Context context = contextProvider.get();
        String value = stringProvider.get();
        AdConfig config = configProvider.get();
        DelegatingListener listener = listenerProvider.get();
        // The version info comes from a direct method on the provider rather than from get.
        SdkVersionInfo versionInfo = ((NetworkSource) versionInfoProvider).getVersionInfo();
        return new ComponentImpl(requestSource, context, value, config, listener, versionInfo);
    }

    /**
     * The getString and lazy arguments supply the string value and the ad config respectively.
     */
    public ComponentFactory4(final Provider<RequestSource> requestSourceProvider, final Provider<Context> context, final Provider<String> getString, final Provider<AdConfig> lazy, final Provider<DelegatingListener> listenerProvider, final Provider<SdkVersionInfo> versionInfoProvider) {

        super();
        this.requestSourceProvider = requestSourceProvider;
        this.contextProvider = context;
        this.stringProvider = getString;
        this.configProvider = lazy;
        this.listenerProvider = listenerProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

}

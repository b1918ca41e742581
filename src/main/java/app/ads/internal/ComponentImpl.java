package app.ads.internal;

import android.content.Context;

/** A component that ComponentFactory4 builds from the request source, the context, a string value, the ad config, the delegating listener and the SDK version info. */
public final class ComponentImpl {
    public final RequestSource requestSource;
    public final Context context;
    public final String value;
    public final AdConfig config;
    public final DelegatingListener listener;
    public final SdkVersionInfo versionInfo;

    /**
     * Stores the six parts as given; none is checked for null.
     */
    public ComponentImpl(RequestSource requestSource, Context context, String value, AdConfig config,
            DelegatingListener listener, SdkVersionInfo versionInfo) {
        this.requestSource = requestSource;
        this.context = context;
        this.value = value;
        this.config = config;
        this.listener = listener;
        this.versionInfo = versionInfo;
    }
}

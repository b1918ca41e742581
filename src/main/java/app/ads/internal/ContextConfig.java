package app.ads.internal;

import android.content.Context;

/**
 * The app context together with the ad settings it is used with.
 */
public final class ContextConfig {
    public final Context context;
    public final AdConfig config;

    /**
     * Stores both as given; neither is checked for null.
     */
    public ContextConfig(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }
}

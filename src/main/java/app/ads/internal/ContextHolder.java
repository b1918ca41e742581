package app.ads.internal;

import android.content.Context;

/**
 * Holds a fixed config; context and listener are set later and may be null until then.
 */
public final class ContextHolder {
    public final ComponentConfig config;
    public Context context;
    public ContextListener listener;


    public ContextHolder(ComponentConfig config) {
        this.config = config;
    }


}

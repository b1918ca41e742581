package app.ads.internal;

import ads.util.AdsUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Logs ad events by their codes for the app (its context and, once configured, its app id); the
 * registered callbacks say what each event carries.
 */
public final class AdEventLogger {
    public final ContextHolder context;
    /**
     * Null until configure runs.
     */
    public AppIdConfig appIdConfig;
    /**
     * Added to only under this object's lock, through register. The list itself is not
     * synchronized.
     */
    public final List<InfoCallback> callbacks = new ArrayList<>();
    /** The ad event that the bound parts (ConfigConsumer) are written into. */
    public final ConfigBuilder event = new ConfigBuilder();

    public AdEventLogger(ContextHolder context) {
        this.context = context;
    }

    public final void configure(AppIdConfig appIdConfig) {
        this.appIdConfig = appIdConfig;
    }

    public final synchronized void register(InfoCallback callback) {
        this.callbacks.add(callback);
    }

    public final synchronized void bind(ConfigConsumer part) {
        // Holds the same lock as register, so two bind calls never write the event at once.
        part.accept(event);
    }

    public final void logEvent(int code) {
        AdsUtil.logDebug("Ad event " + code);
    }
}

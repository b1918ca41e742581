package app.ads.internal;

import ads.util.AdsUtil;

/** Logs ad events by their codes for the app (its context and, once configured, its app id). */
public final class AdEventLogger {
    public final ContextHolder context;
    public AppIdConfig appIdConfig;

    public AdEventLogger(ContextHolder context) {
        this.context = context;
    }

    public final void configure(AppIdConfig appIdConfig) {
        this.appIdConfig = appIdConfig;
    }

    public final void logEvent(int code) {
        AdsUtil.logDebug("Ad event " + code);
    }
}

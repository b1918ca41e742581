package app.ads.internal;

import android.content.Context;

/**
 * Client of the event-log service for one log source (and account, if any). It is enabled once a
 * log service is attached; without one, logging is skipped.
 */
public final class LogClient {
    public final Context context;
    public final String logSource;
    public final String account;
    public volatile LogService service;
    /**
     * Volatile, so a thread reading these sees a service attached on another thread.
     */
    public volatile boolean enabled;

    public LogClient(Context context, String logSource, String account) {
        this.context = context;
        this.logSource = logSource;
        this.account = account;
    }

    /** Attaches the log service; logging is enabled while one is attached. */
    public final void attach(LogService service) {
        this.service = service;
        // Attaching null disables logging.
        this.enabled = service != null;
    }
}

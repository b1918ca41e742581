/*
 * Bundles the parts an ad session is built from in final fields set once by the constructor; it
 * does no work of its own.
 */
package app.ads.internal;

/** Holds an ad session's parts: its context, executor, module, signal callbacks and app settings. */
public final class SessionHolder {
    public final SessionContext context;
    public final CustomExecutorService executor;
    public final SessionModule module;
    public final SignalCallbackSource<SignalCallback> signalCallbacks;
    public final AppSettings settings;

    /**
     * Each argument is stored as given, without checks.
     */
    public SessionHolder(SessionContext context, CustomExecutorService executor, SessionModule module,
            SignalCallbackSource<SignalCallback> signalCallbacks, AppSettings settings) {
        this.context = context;
        this.executor = executor;
        this.module = module;
        this.signalCallbacks = signalCallbacks;
        this.settings = settings;
    }
}

/*
 * Provider that builds a new SessionHolder on each get() from the lazily supplied session context,
 * session module, signal callbacks and app settings. It also passes the static
 * ExecutorHolder2.defaultExecutor as the executor.
 */
package app.ads.internal;

import java.util.Objects;

public final class SessionProvider implements AdProvider {

    public final Lazy<SessionContext> sessionContext;
    public final Lazy<SessionModule> moduleProvider;
    public final Lazy<SignalCallbackSource<SignalCallback>> signalCallbacks;
    public final Lazy<AppSettings> settings;

    /**
     * The executor lazy is accepted but not stored; get() reads the static default executor
     * instead.
     */
    public SessionProvider(
            Lazy<SessionContext> sessionContext,
            Lazy<CustomExecutorService> executor,
            Lazy<SessionModule> moduleProvider,
            Lazy<SignalCallbackSource<SignalCallback>> signalCallbacks,
            Lazy<AppSettings> settings) {
        this.sessionContext = sessionContext;
        this.moduleProvider = moduleProvider;
        this.signalCallbacks = signalCallbacks;
        this.settings = settings;
    }

    /**
     * moduleProvider must be a SessionModuleProvider or the cast throws, and a null static default
     * executor makes requireNonNull throw NullPointerException with the given message.
     */
    @Override
    public final Object get() {
        return new SessionHolder(
                sessionContext.get(),
                Objects.requireNonNull(ExecutorHolder2.defaultExecutor,
                        "Cannot return null from a non-@Nullable @Provides method"),
                ((SessionModuleProvider) moduleProvider).get(),
                signalCallbacks.get(),
                settings.get());
    }
}

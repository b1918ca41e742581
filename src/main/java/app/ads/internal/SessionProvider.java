package app.ads.internal;

import java.util.Objects;

/**
 * The executor argument is taken but never stored; get() reads the static default executor
 * instead.
 */
public final class SessionProvider implements AdProvider {

    public final Provider4<SessionContext> sessionContext;
    public final Provider4<SessionModule> moduleProvider;
    public final Provider4<SignalCallbackSource<SignalCallback>> signalCallbacks;
    public final Provider4<AppSettings> settings;

    public SessionProvider(
            Provider4<SessionContext> sessionContext,
            Provider4<CustomExecutorService> executor,
            Provider4<SessionModule> moduleProvider,
            Provider4<SignalCallbackSource<SignalCallback>> signalCallbacks,
            Provider4<AppSettings> settings) {
        this.sessionContext = sessionContext;
        this.moduleProvider = moduleProvider;
        this.signalCallbacks = signalCallbacks;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // A new SessionHolder is made on every call. A null default executor fails here with
        // NullPointerException.
        return new SessionHolder(
                sessionContext.get(),
                Objects.requireNonNull(ExecutorHolder2.defaultExecutor,
                        "Cannot return null from a non-@Nullable @Provides method"),
                ((SessionModuleProvider) moduleProvider).get(),
                signalCallbacks.get(),
                settings.get());
    }
}

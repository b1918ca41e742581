/*
 * Provider that, on each get, wraps the lazily resolved session config in a new AdResult paired
 * with ExecutorHolder2's default executor. The module argument is ignored.
 */
package app.ads.internal;

public final class SessionConfigProvider implements AdProvider {
    public final Lazy<SessionConfig> sessionConfig;

    public SessionConfigProvider(Object module, Lazy<SessionConfig> sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object get() {
        SessionConfig config = this.sessionConfig.get();
        return new AdResult<>(config, ExecutorHolder2.defaultExecutor);
    }
}

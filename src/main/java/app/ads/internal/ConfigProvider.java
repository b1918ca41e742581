/*
 * On each get call, wraps the lazily supplied config in a new AdResult paired with the shared
 * serial executor.
 */
package app.ads.internal;

public final class ConfigProvider implements AdProvider {
    public final Lazy<Object> configProvider;

    @Override
    public final Object get() {
        Object config = configProvider.get();
        return new AdResult<>(config, ExecutorHolder2.serialExecutor);
    }

    public ConfigProvider(
            Object builder, Lazy<Object> configProvider) {
        this.configProvider = configProvider;
    }
}

package app.ads.internal;

public final class ConfigProvider implements AdProvider {
    public final Provider3<ConfigListener> configProvider;

    @Override
    public final Object get() {
        ConfigListener config = configProvider.get();
        return new AdResult<>(config, ExecutorHolder2.serialExecutor);
    }

    public ConfigProvider(
            AdContentBuilder builder, Provider3<ConfigListener> configProvider) {
        this.configProvider = configProvider;
    }
}

package app.ads.internal;

import ads.dialog.PlayerControls;
import android.content.pm.PackageInfo;

import java.util.Objects;

// A context info factory.
public final class ContextInfoFactory implements AdProvider {
    public ContextInfoFactory(Lazy<CustomExecutorService> executorProvider, Lazy<ParserConfig> configProvider, Lazy<PackageInfo> packageInfoProvider, Lazy<PlayerControls> settingsProvider) {
        this.configProvider = configProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");

        ConfigProvider configProvider = (ConfigProvider) this.configProvider;
        ParserConfig config = configProvider.getConfig();

        PackageInfo packageInfo = this.packageInfoProvider.get();
        PlayerControls settings = ((ServiceProviderFactory) this.settingsProvider).get();

        return new ContextInfo(executor, config, packageInfo, settings);
    }

    public final Lazy<ParserConfig> configProvider;
    public final Lazy<PackageInfo> packageInfoProvider;
    public final Lazy<PlayerControls> settingsProvider;
}

/*
 * Builds a new ContextInfo on every get call. It uses the executor in
 * ExecutorHolder2.defaultExecutor together with values pulled from the three stored lazy
 * providers.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;
import android.content.pm.PackageInfo;

import java.util.Objects;

// A context info factory.
public final class ContextInfoFactory implements AdProvider {
    public ContextInfoFactory(Lazy<CustomExecutorService> executorProvider, Lazy<ParserConfig> configProvider, Lazy<PackageInfo> packageInfoProvider, Lazy<SettingsStore> settingsProvider) {
        this.configProvider = configProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // Throws NullPointerException with this message if the static executor has not been set by
        // the time get runs.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");

        ParserConfig config = this.configProvider.get();

        PackageInfo packageInfo = this.packageInfoProvider.get();
        // The settings provider must actually be a ServiceProviderFactory, or this cast throws
        // ClassCastException.
        SettingsStore settings = ((ServiceProviderFactory) this.settingsProvider).get();

        return new ContextInfo(executor, config, packageInfo, settings);
    }

    public final Lazy<ParserConfig> configProvider;
    public final Lazy<PackageInfo> packageInfoProvider;
    public final Lazy<SettingsStore> settingsProvider;
}

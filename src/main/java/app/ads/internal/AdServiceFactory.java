/*
 * Assembles a new RegistryAdService on each get() call from six lazily supplied dependencies held
 * by the factory. Four come from plain get() calls. The context and the version info come from
 * casting their providers to ContextProvider and NetworkSource and calling those types' own
 * accessors, so the objects passed for those two slots must be of those types.
 */
package app.ads.internal;

import android.content.Context;

public final class AdServiceFactory implements AdProvider {

    public final Lazy<ServiceRegistry> registryProvider;
    public final Lazy<ServiceConfig> configProvider;
    public final Lazy<ServiceTracker> trackerProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<SdkVersionInfo> gcacheProvider;
    public final Lazy<JsonSnapshot> amProvider;

    public AdServiceFactory(Lazy<ServiceRegistry> registryProvider, Lazy<ServiceConfig> configProvider, Lazy<ServiceTracker> trackerProvider, Lazy<Context> contextProvider, Lazy<SdkVersionInfo> gcacheProvider, Lazy<JsonSnapshot> amProvider) {
        this.registryProvider = registryProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.gcacheProvider = gcacheProvider;
        this.amProvider = amProvider;
    }

    @Override
    public final Object get() {
        ServiceRegistry registry = this.registryProvider.get();
        ServiceConfig config = this.configProvider.get();
        ServiceTracker tracker = this.trackerProvider.get();
        // Throws ClassCastException if the supplied provider is not a ContextProvider.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        SdkVersionInfo gg = ((NetworkSource) this.gcacheProvider).getVersionInfo();
        JsonSnapshot snapshot = this.amProvider.get();

        return new RegistryAdService(registry, config, tracker, context, gg, snapshot);
    }
}

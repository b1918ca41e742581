package app.ads.internal;

import android.content.Context;

public final class AdServiceFactory implements AdProvider {

    public final InstanceProvider<ServiceRegistry> registryProvider;
    public final InstanceProvider<ServiceConfig> configProvider;
    public final InstanceProvider<ServiceTracker> trackerProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<SdkVersionInfo> gcacheProvider;
    public final InstanceProvider<JsonSnapshot> amProvider;

    public AdServiceFactory(InstanceProvider<ServiceRegistry> registryProvider, InstanceProvider<ServiceConfig> configProvider, InstanceProvider<ServiceTracker> trackerProvider, InstanceProvider<Context> contextProvider, InstanceProvider<SdkVersionInfo> gcacheProvider, InstanceProvider<JsonSnapshot> amProvider) {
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
        Context context = ((ContextProvider) this.contextProvider).provideContext();
        SdkVersionInfo gg = ((NetworkSource) this.gcacheProvider).provideVersionInfo();
        JsonSnapshot snapshot = this.amProvider.get();

        return new AdService(registry, config, tracker, context, gg, snapshot);
    }
}

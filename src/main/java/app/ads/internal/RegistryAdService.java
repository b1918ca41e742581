package app.ads.internal;

import android.content.Context;

/** What AdServiceFactory builds: the ad service over a service registry, its config and tracker, with the context, SDK version and adapter snapshot. */
public final class RegistryAdService {
    public final ServiceRegistry registry;
    public final ServiceConfig config;
    public final ServiceTracker tracker;
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final JsonSnapshot snapshot;

    /**
     * Stores the six values as given. Nothing is built or started here.
     */
    public RegistryAdService(ServiceRegistry registry, ServiceConfig config, ServiceTracker tracker, Context context,
            SdkVersionInfo versionInfo, JsonSnapshot snapshot) {
        this.registry = registry;
        this.config = config;
        this.tracker = tracker;
        this.context = context;
        this.versionInfo = versionInfo;
        this.snapshot = snapshot;
    }
}

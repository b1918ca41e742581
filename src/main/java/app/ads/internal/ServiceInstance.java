package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** The service object ServiceFactory2 builds from its executors, name, settings listener, context, request configuration, request and adapter wrapper factory; a plain holder. */
public final class ServiceInstance {
    public final CustomExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final String name;
    public final SettingsHolder settings;
    public final Context context;
    public final ParserConfig config;
    public final ConfigHolder request;
    public final AdConfig3 adapters;

    /**
     * References are stored as given, with no null checks or copies. The executors are held here,
     * not started or shut down.
     */
    public ServiceInstance(CustomExecutorService executor, ScheduledExecutorService scheduler, String name,
            SettingsHolder settings, Context context, ParserConfig config, ConfigHolder request, AdConfig3 adapters) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = name;
        this.settings = settings;
        this.context = context;
        this.config = config;
        this.request = request;
        this.adapters = adapters;
    }
}

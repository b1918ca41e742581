/*
 * Provider that builds a new ServiceInstance on every get from the shared default executor and
 * seven lazily supplied values.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements AdProvider {
    public final Lazy<ScheduledExecutorService> scheduler;
    public final Lazy<String> name;
    public final Lazy<SettingsHolder> settings;
    public final Lazy<Context> context;
    public final Lazy<ParserConfig> clock;
    public final Lazy<ConfigHolder> config;
    public final Lazy<AdConfig3> logger;

    public ServiceFactory2(Lazy<CustomExecutorService> executorProvider, Lazy<ScheduledExecutorService> scheduler, Lazy<String> name, Lazy<SettingsHolder> settings, Lazy<Context> context, Lazy<ParserConfig> clock, Lazy<ConfigHolder> config, Lazy<AdConfig3> logger) {
        this.scheduler = scheduler;
        this.name = name;
        this.settings = settings;
        this.context = context;
        this.clock = clock;
        this.config = config;
        this.logger = logger;
    }

    @Override
    public final Object get() {
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // A null default executor throws NullPointerException with this message before any Lazy
        // value is resolved.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // Each Lazy is resolved on every call, in field order, and the values go to
        // ServiceInstance by position, so name becomes apiKey, settings becomes scheduledTag and
        // config becomes activityManager.
        ScheduledExecutorService single = this.scheduler.get();
        String apiKey = this.name.get();
        SettingsHolder scheduledTag = this.settings.get();
        Context context = this.context.get();
        ParserConfig clock = this.clock.get();
        ConfigHolder activityManager = this.config.get();
        AdConfig3 logger = this.logger.get();

        // Argument order must match the ServiceInstance constructor: executor, scheduler, name,
        // settings, context, clock, config, logger.
        return new ServiceInstance(executor, single, apiKey, scheduledTag, context, clock, activityManager, logger);
    }
}

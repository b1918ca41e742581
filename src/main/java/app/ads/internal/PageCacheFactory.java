/*
 * Collects the modules needed to create a PageCacheComponent and then builds it. The config comes
 * from the constructor, scheduler and executor come from setters that return this for chaining,
 * and clock and storage are set through their public fields.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class PageCacheFactory implements ComponentBuilder {
    public final ConfigComponent config;

    public StorageModule storage;

    public ClockModule clock;

    public PlaceholderHolder3 scheduler;

    public TaskModule executor;

    public PageCacheFactory(ConfigComponent config) {
        this.config = config;
    }

    @Override
    public final ComponentBuilder setPlaceholderHolder(PlaceholderHolder3 scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    @Override
    public final ComponentBuilder setTaskModule(TaskModule executor) {
        this.executor = executor;
        return this;
    }

    @Override
    public final Object build() {
        // The clock and storage modules must have been set before building.
        AdsUtil.checkBuilderState(clock, ClockModule.class);
        AdsUtil.checkBuilderState(storage, StorageModule.class);
        // Each build call creates fresh request, cache, component, observer and general modules,
        // while scheduler and executor are passed as set, even if null.
        return new PageCacheComponent(this.config, new RequestModule(), new CacheModule(), new ComponentModule(), new ObserverSetFactory(), this.clock, this.storage, new GeneralModule(), null, this.scheduler, this.executor);
    }
}

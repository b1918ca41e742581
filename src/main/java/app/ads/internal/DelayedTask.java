package app.ads.internal;

import ads.dialog.AdAvailability;

/**
 * Starts another load after several seconds.
 */
public final class DelayedTask implements Action
{
    /** The config to use for the load. */
    public final LoadTimeoutTask config;

    public DelayedTask(LoadTimeoutTask config)
    {
        this.config = config;
    }

    @Override
    public final void run()
    {
        LazyAdLoader lazyLoad = config.loader;
        // Waits 10000 ms, that is 10 seconds, before the next load runs on the shared handler.
        AdAvailability.handler.postDelayed
        (
            new LoadTimeoutTask(lazyLoad, config.handle, config.bridge),
            10000L
        );
    }
}

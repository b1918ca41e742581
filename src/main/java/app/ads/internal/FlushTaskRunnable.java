/*
 * Captures a config, ad unit and load request so that running it later hands them to AdLoader's
 * adapter load step.
 */
package app.ads.internal;

public final class FlushTaskRunnable implements Runnable {
    public final RequestHolder owner;
    public final ConfigHolder request;
    public final AdUnitInfo config;
    public final AdLoadRequest listener;

    public FlushTaskRunnable(RequestHolder requestHolder, ConfigHolder configHolder, AdUnitInfo adUnitInfo, AdLoadRequest loadTarget) {
        this.owner = requestHolder;
        this.request = configHolder;
        this.config = adUnitInfo;
        this.listener = loadTarget;
    }

    @Override
    public final void run() {
        RequestHolder requestHolder = this.owner;
        ConfigHolder configHolder = this.request;
        AdUnitInfo adUnitInfo = this.config;
        AdLoadRequest loadTarget = this.listener;
        AdLoader adLoader = requestHolder.loader;
        // The load runs on whatever thread executes this runnable, with the three values captured
        // at construction.
        AdLoader.loadFromAdapter(configHolder, adUnitInfo, loadTarget);
    }
}

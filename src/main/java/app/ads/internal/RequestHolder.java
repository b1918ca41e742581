/*
 * Holds an ad loader, its config holder, the ad unit info and the load request in final fields,
 * each set once by the constructor.
 */
package app.ads.internal;

public final class RequestHolder {
    public final AdLoader loader;
    public final ConfigHolder config;
    public final AdUnitInfo adUnitInfo;
    public final AdLoadRequest params;

    public RequestHolder(
            AdLoader loader, ConfigHolder config, AdUnitInfo adUnitInfo, AdLoadRequest params) {
        this.loader = loader;
        this.config = config;
        this.adUnitInfo = adUnitInfo;
        this.params = params;
    }
}

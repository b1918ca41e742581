/*
 * Contract for ad loaders: a check whether a request can be served, then an asynchronous load of
 * the ad.
 */
package app.ads.internal;

public interface AdLoader3<AdT> {
    boolean canLoad(ConfigHolder adRequest, AdUnitInfo adConfig);

    ListenableFuture<AdT> loadAd(ConfigHolder adRequest, AdUnitInfo adConfig);
}

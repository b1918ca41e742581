/*
 * Holds two ad callbacks and a lazily created AdEventCallbacks. The first getOrCreate call builds
 * a ContextInitializer while holding the cache's monitor, and later calls return that same object.
 */
package app.ads.internal;

import app.ads.view.AdEventCallbacks;

public final class ServiceCache {
    public final AdEventCallbacks.OnAdClosedListener config;
    public final AdEventCallbacks.OnAdLoadedListener cachedOptions;
    /**
     * Null until the first getOrCreate call, and it is never cleared afterwards.
     */
    public AdEventCallbacks cached;

    public ServiceCache(AdEventCallbacks.OnAdClosedListener wrapperConfig, AdEventCallbacks.OnAdLoadedListener wrapperOptions) {
        this.config = wrapperConfig;
        this.cachedOptions = wrapperOptions;
    }

    public static AdEventCallbacks getOrCreate(ServiceCache wrapper, RemoteAuthService wrapperOptions) {
        AdEventCallbacks nativeAd;
        synchronized (wrapper) {
            nativeAd = wrapper.cached;
            if (nativeAd == null) {
                // Only the first call's service argument is used; later calls get the cached
                // object whatever argument they pass.
                nativeAd = new ContextInitializer(wrapperOptions);
                wrapper.cached = nativeAd;
            }
        }
        return nativeAd;
    }
}

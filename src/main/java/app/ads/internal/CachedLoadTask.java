/*
 * Computes device info for a context on call. It reuses the cached holder for that context while
 * it is still fresh, and otherwise collects from scratch. Either way the result replaces the cache
 * entry.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

import ads.signals.ServiceLocator;

public final class CachedLoadTask implements Callable {
    public final DeviceInfoCache cache;

    public final Context context;

    public CachedLoadTask(DeviceInfoCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final Object call() {
        DeviceInfoCache deviceInfoCache = this.cache;
        Context context = this.context;
        // The cache is keyed by the Context instance itself.
        TimedHolder cachedHolder = deviceInfoCache.cache.get(context);

        // Freshness test: with timestamp 1000, expiry 500 and now 1500 the holder is reused, since
        // the comparison is >=; at now 1501 a fresh collection runs.
        DeviceInfoHolder deviceInfo;
        // Reuse the cached holder while it has not expired
        if (cachedHolder != null && (cachedHolder.timestamp + DeviceInfoFlags.DEVICE_INFO_CACHE_EXPIRY_MS.get()) >= ServiceLocator.instance.lifecycleHelper.currentTimeMillis()) {
            // The collector is seeded with the cached holder.
            DeviceInfoCollector collector = new DeviceInfoCollector(context, cachedHolder.holder);
            deviceInfo = collector.collect();
        } else {
            DeviceInfoCollector collector = new DeviceInfoCollector(context);
            deviceInfo = collector.collect();
        }

        // Reached in both branches, so the cached entry is rebuilt on every call.
        deviceInfoCache.cache.put(context, new TimedHolder(deviceInfo));
        return deviceInfo;
    }


}

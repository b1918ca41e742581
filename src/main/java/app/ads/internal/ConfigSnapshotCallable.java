/*
 * Callable that copies the memory cache state from ServiceLocator into a new BundleWriter. The
 * cached string is read while holding the cache lock, and the enabled flag is read after that;
 * INSTANCE is one shared instance with no state of its own.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.dialog.MemoryCache;

import java.util.concurrent.Callable;

public final class ConfigSnapshotCallable implements Callable {
    public static final Callable INSTANCE = new ConfigSnapshotCallable();

    @Override
    public final Object call() {
        ServiceLocator locator = ServiceLocator.instance;
        MemoryCache cache = locator.memoryCache;
        String value;
        synchronized (cache.lock) {
            value = cache.cachedValue;
        }
        boolean enabled = locator.memoryCache.isEnabled();
        return new BundleWriter(value, enabled);
    }
}

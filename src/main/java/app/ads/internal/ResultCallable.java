/*
 * A Callable that, when called, looks up the cache data source's entry in the cookie store reached
 * through ServiceLocator. A null data source fails with NullPointerException before any lookup.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final CacheDataSource cacheDataSource;

    public ResultCallable(CacheDataSource cacheDataSource) {
        this.cacheDataSource = cacheDataSource;
    }

    @Override
    public final Object call() {
        CacheDataSource cacheDataSource = this.cacheDataSource;
        Objects.requireNonNull(cacheDataSource);
        return ads.signals.ServiceLocator.instance.cookieStore.lookup(cacheDataSource.entry);
    }
}

/*
 * Each call to get submits a new battery-state read to the given executor and returns its future.
 */
package app.ads.internal;

import android.content.Context;

public final class AsyncLoaderFactory implements Lazy<ListenableFuture<BatteryState>> {
    public final Context context;
    public final CustomExecutorService taskFactory;

    public AsyncLoaderFactory(CustomExecutorService customExecutorService, Context context) {
        this.taskFactory = customExecutorService;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BatteryState> get() {
        // The reader receives this factory, which gives it access to the context.
        return this.taskFactory.submit(new BatteryReader(this));
    }
}

/*
 * Each get call submits ConfigSnapshotCallable.INSTANCE to the held executor service and returns a
 * new future. The work is started again on every call rather than cached.
 */
package app.ads.internal;

import app.ads.internal.ListenableFuture;

// A task provider.
public final class TaskProvider implements Lazy<ListenableFuture<BundleWriter>> {
    public final CustomExecutorService provider;

    public TaskProvider(CustomExecutorService provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableFuture<BundleWriter> get() {
        ListenableFuture<BundleWriter> future = this.provider.submit(ConfigSnapshotCallable.INSTANCE);
        return future;
    }
}

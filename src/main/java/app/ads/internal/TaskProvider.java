package app.ads.internal;

import app.ads.internal.qt2;

// A task provider.
public final class TaskProvider implements Lazy<BundleWriter> {
    public final CustomExecutorService provider;

    public TaskProvider(CustomExecutorService provider) {
        this.provider = provider;
    }

    @Override
    public final qt2<BundleWriter> get() {
        qt2<BundleWriter> future = this.provider.submit(ConfigSnapshotCallable.INSTANCE);
        return future;
    }
}

package app.ads.internal;

/**
 * Source of one signal (or other value) computed asynchronously: each get() starts or reuses the work and hands out its future.
 */
public interface FutureSupplier<T> {
    ListenableFuture<T> get();
}

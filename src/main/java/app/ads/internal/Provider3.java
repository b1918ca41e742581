package app.ads.internal;

/** A signal source: each get() starts the work and returns the future of its result (a provider of futures). */
public interface Provider3<T> extends Lazy<ListenableFuture<T>> {
}

/*
 * Marker subtype of ListenableFuture that adds no members of its own.
 */
package app.ads.internal;

public interface FutureValue<V> extends ListenableFuture<V> {}

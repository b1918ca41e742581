/*
 * Marks an AdLoader3 whose produced value is a list of listenable futures.
 */
package app.ads.internal;

import java.util.List;

public interface FutureListSource<T> extends AdLoader3<List<ListenableFuture<T>>> {
}

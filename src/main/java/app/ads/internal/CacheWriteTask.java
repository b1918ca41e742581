/*
 * Callable that blocks on two futures and stores a CachedResponse, built from the response and its
 * JSON, in the lookup's requestsByKey under the response's cacheKey. It then returns that key's
 * UTF-8 bytes as a stream. Any failure from get reaches the caller as InterruptedException or
 * ExecutionException.
 */
package app.ads.internal;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CacheWriteTask implements Callable {
    public final ResponseLookup cache;
    public final ListenableFuture responseFuture;
    public final ListenableFuture jsonFuture;

    public CacheWriteTask(ResponseLookup cachePool, ListenableFuture future, ListenableFuture listenableFuture) {
        cache = cachePool;
        responseFuture = future;
        jsonFuture = listenableFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseLookup cachePool = cache;
        ListenableFuture future = responseFuture;
        ListenableFuture future2 = jsonFuture;
        // A null lookup fails here, before either future is waited on.
        Objects.requireNonNull(cachePool);

        String adk = ((AdResponse) future.get()).cacheKey;
        final String cacheKey = adk;
        JSONObject jsonObject = (JSONObject) future2.get();

        final CachedResponse cachedResponse = new CachedResponse((AdResponse) future.get(), jsonObject);
        cachePool.requestsByKey.put(cacheKey, cachedResponse);
        // For example, key "k1" gives a stream of the single byte 0x6B followed by 0x31.
        return new ByteArrayInputStream(cacheKey.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

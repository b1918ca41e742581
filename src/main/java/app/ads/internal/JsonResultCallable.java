/*
 * Waits for two futures and pairs their values into a JsonLegacyResult.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * A {@link java.util.concurrent.Callable} that combines the results of two futures.
 */
public final class JsonResultCallable implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture legacyFuture;

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        // Blocks on the JSON future first, then the legacy one. A failure in either comes out of
        // call as ExecutionException, and a value of the wrong type throws ClassCastException.
        return new JsonLegacyResult(
                (JSONObject) jsonFuture.get(),
                (LegacyResult) legacyFuture.get());
    }

    public JsonResultCallable(
            ListenableFuture jsonFuture,
            ListenableFuture legacyFuture) {
        this.jsonFuture = jsonFuture;
        this.legacyFuture = legacyFuture;
    }
}

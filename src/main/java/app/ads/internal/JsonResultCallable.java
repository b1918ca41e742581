package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * A {@link java.util.concurrent.Callable} that combines the results of two futures.
 */
public final class JsonResultCallable implements Callable {
    public final ChainedFuture jsonFuture;
    public final ChainedFuture legacyFuture;

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        return new ParsedResult(
                (JSONObject) jsonFuture.get(),
                (LegacyResult) legacyFuture.get());
    }

    public JsonResultCallable(
            ChainedFuture jsonFuture,
            ChainedFuture legacyFuture) {
        this.jsonFuture = jsonFuture;
        this.legacyFuture = legacyFuture;
    }
}

/*
 * A task that merges three futures into one CombinedResult. Run it on a thread that may block,
 * because call() waits on each future in turn.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class FutureCombiner implements Callable {
    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;
    public final ListenableFuture thirdFuture;

    public FutureCombiner(ListenableFuture firstFuture, ListenableFuture secondFuture, ListenableFuture thirdFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
        this.thirdFuture = thirdFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ListenableFuture listenableFuture = this.firstFuture;
        ListenableFuture future = this.secondFuture;
        ListenableFuture result = this.thirdFuture;
        // get() blocks on the first, second and third futures in that order. A failed future
        // raises ExecutionException, and a result of the wrong type raises ClassCastException.
        return new CombinedResult((RequestDetails) listenableFuture.get(), (JSONObject) future.get(), (SignalBundle) result.get());
    }
}

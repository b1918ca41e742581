/*
 * Waits for two futures and combines their string results into one StringPair.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class StringPairCallable implements Callable {
    public final ListenableFuture first;
    public final ListenableFuture second;

    public StringPairCallable(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ListenableFuture localFuture = this.first;
        Object lastFuture = this.second;
        // Blocks on the first future and then the second. Either result that is not a String
        // throws ClassCastException. An interrupt or a failed future stops the call and
        // propagates.
        return new StringPair((String) localFuture.get(), (String) ((Future) lastFuture).get());
    }
}

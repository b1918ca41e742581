/*
 * Runnable that, when run, passes its stored dispatcher and collection to
 * AggregateFuture.completeWhenDone.
 */
package app.ads.internal;

public final class ResultDispatchTask implements Runnable {
    public final ImmutableCollection callback;
    public final AggregateFuture dispatcher;

    @Override // java.lang.Runnable
    public final void run() {
        AggregateFuture.completeWhenDone(this.dispatcher, this.callback);
    }

    public ResultDispatchTask(AggregateFuture dispatcher, ImmutableCollection callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}

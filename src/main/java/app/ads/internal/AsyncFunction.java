package app.ads.internal;

/** Turns an input into a future of the output; used to chain futures. */
public interface AsyncFunction<I, O> {
    /**
     * May throw any exception, so code that chains it must handle that.
     */
    ListenableFuture<O> apply(I input) throws Exception;
}

package app.ads.internal;

/** {@link ChainingFuture} whose function maps the input's value straight to this future's value. */
public final class AsyncTransformFuture<I, O> extends ChainingFuture<I, O> {

    public AsyncTransformFuture(ListenableFuture<? extends I> inputFuture, ExceptionHandler2<? super I, ? extends O> function) {
        // Stored as Object. applyAndSet casts it back to the type given here.
        super(inputFuture, (Object) function);
    }

    @Override
    public final void applyAndSet(Object function, I input) {
        set(((ExceptionHandler2<? super I, ? extends O>) function).apply(input));
    }
}

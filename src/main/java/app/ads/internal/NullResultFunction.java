/*
 * Stateless AsyncFunction, shared through INSTANCE, that returns
 * ImmediateSuccessfulFuture.NULL_RESULT for any input.
 */
package app.ads.internal;

public final class NullResultFunction implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new NullResultFunction();

    @Override
    public final ListenableFuture apply(Object input) {
        return ImmediateSuccessfulFuture.NULL_RESULT;
    }
}

package app.ads.internal;

/** A future already completed with a value. */
public final class ImmediateSuccessfulFuture<V> extends ValueFutureImpl<V> {
    /**
     * One shared future completed with null, reused for every null result.
     */
    public static final ImmediateSuccessfulFuture<Object> NULL_RESULT = new ImmediateSuccessfulFuture<>(null);

    public ImmediateSuccessfulFuture(V value) {
        set(value);
    }
}

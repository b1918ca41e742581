package app.ads.internal;

/**
 * Runs a converter as a step of a future chain; its result becomes the step's value.
 */
public final class DispatchingFunction implements AsyncFunction<Object, Object> {
    public final Converter<Object, Object> converter;

    public DispatchingFunction(Converter<Object, Object> converter) {
        this.converter = converter;
    }

    @Override
    public final ListenableFuture<Object> apply(Object input) throws Exception {
        // The converter runs on the calling thread; an exception it throws leaves apply as a
        // thrown exception, not as a failed future.
        return AdsHelpers.immediateFuture(converter.convert(input));
    }
}

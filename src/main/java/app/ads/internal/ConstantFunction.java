/*
 * AsyncFunction that ignores its input and always returns the future given at construction.
 */
package app.ads.internal;

public final class ConstantFunction implements AsyncFunction {
    public final ListenableFuture value;

    public ConstantFunction(ListenableFuture value) {
        this.value = value;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        return value;
    }
}

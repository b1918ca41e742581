package app.ads.internal;

/**
 * Future wrapper that also keeps a fixed value given at construction.
 */
public final class ValueHolder2<T> extends SettableFutureWrapper<T> {
    public final T value;

    public ValueHolder2(T value) {
        this.value = value;
    }
}

package app.ads.internal;

/** Dagger module holding a count, which IntegerSupplier provides. */
public final class CounterHolder {
    public final int value;

    public CounterHolder(int value) {
        this.value = value;
    }
}

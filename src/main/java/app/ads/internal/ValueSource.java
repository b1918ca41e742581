package app.ads.internal;

/** A graph module that holds one value its factories hand out as they are asked. */
public final class ValueSource {
    /**
     * Fixed at construction; every request gets this same object.
     */
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }
}

package app.ads.internal;

/** Wraps a query's value, which may be null. */
public final class QueryWrapper {
    /**
     * Null is a legal value and is kept as given.
     */
    public final Object value;

    public QueryWrapper(Object value) {
        this.value = value;
    }
}

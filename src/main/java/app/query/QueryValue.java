package app.query;

/** A query result as NullableMapper reads it: the value it holds. */
public final class QueryValue {
    /**
     * Can be any type or null; a reader must cast it.
     */
    public Object value;
}

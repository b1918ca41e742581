package app.query;

/** The query module of a query component, over the input it generates the query for. */
public final class QueryFactory {
    /**
     * Fixed at construction, though the input's own field can still change.
     */
    public final QueryInput input;

    public QueryFactory(QueryInput input) {
        this.input = input;
    }
}

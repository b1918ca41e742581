package app.ads.internal;

/** A built query component: the response whose future gives the generated query. */
public final class QueryComponent {
    public final QueryResponse response;

    /**
     * The response is stored as given. Its future gives the query.
     */
    public QueryComponent(QueryResponse response) {
        this.response = response;
    }
}

package app.ads.internal;

import app.query.QueryFactory;

/** A builder of a query component: the request and the query module are set before build(). */
public abstract class QueryComponentBuilder {
    /**
     * Both fields are public and mutable. Set them before calling build().
     */
    public RequestInfoWrapper request;
    public QueryFactory callback;

    public abstract QueryComponent build();
}

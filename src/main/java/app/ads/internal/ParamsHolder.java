package app.ads.internal;

/**
 * Holds the request parameters.
 */
public final class ParamsHolder {
    public final RequestParams holder;

    public ParamsHolder(RequestParams requestParams) {
        this.holder = requestParams;
    }
}

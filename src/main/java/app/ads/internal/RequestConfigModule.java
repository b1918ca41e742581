package app.ads.internal;

/** Dagger module of a banner component: the request it is made for. */
public final class RequestConfigModule {
    public final AdRequestContext requestConfig;

    /**
     * The given request context is kept as it is, without a null check.
     */
    public RequestConfigModule(AdRequestContext requestConfig) {
        this.requestConfig = requestConfig;
    }
}

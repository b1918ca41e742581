package app.ads.internal;

/**
 * What an ad loaded ahead left for a new request: the request component it was loaded with, the
 * loaded ad (null when none) and the server transaction the ad came from.
 */
public final class RequestBuilder<R extends AdResponseSource<T>, T> {
    public final R response;
    public final T cachedResult;
    public final ConfigHolder loader;
    /** The server transaction the request is answered with, set when a loaded-ahead ad is handed out (FirstPartyRendererFilter). */
    public ConfigHolder config;
    /** The ad the request was answered with, once loaded. */
    public ServiceInitializer initializer;

    /**
     * Only these three fields are final. config and initializer start null and are set later.
     */
    public RequestBuilder(R response, T cachedResult, ConfigHolder loader) {
        this.response = response;
        this.cachedResult = cachedResult;
        this.loader = loader;
    }
}

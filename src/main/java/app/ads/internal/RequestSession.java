package app.ads.internal;

/** The session of a legacy ad request: the request and the session's config value (made anew by SessionFactory2). */
public final class RequestSession {
    public final LegacyAdRequest request;
    /**
     * Both fields are fixed at construction; each new session gets its own config value.
     */
    public final ConfigValue config;

    public RequestSession(LegacyAdRequest request, ConfigValue config) {
        this.request = request;
        this.config = config;
    }
}

package app.ads.internal;

/**
 * Configuration of the session of a shown ad: the factory that builds its transport.
 */
public final class SessionConfig {
    public final AdFactory adFactory;

    public SessionConfig(AdFactory adFactory) {
        // Stores the factory; making the config builds no transport.
        this.adFactory = adFactory;
    }
}

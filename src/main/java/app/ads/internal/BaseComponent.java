package app.ads.internal;

import app.query.QueryCache;

/**
 * Application-wide component of the ads SDK: the services shared by all ad sessions.
 */
public abstract class BaseComponent {
    public abstract QueryCache getQueryCache();

    /** A builder of the component that makes a PlayerListener's delegate. */
    public abstract PlayerBuilder newBuilder();
}

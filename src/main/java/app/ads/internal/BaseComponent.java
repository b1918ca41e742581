package app.ads.internal;

import app.query.QueryCache;

/**
 * Application-wide component of the ads SDK: the services shared by all ad sessions.
 */
public abstract class BaseComponent {
    public abstract QueryCache getQueryCache();

    /** A builder of the component that makes a PlayerListener's delegate. */
    public abstract PlayerBuilder newBuilder();
    /** The signal provider of the app's ad container (BannerAdLoader2 hands it to each banner component). */
    public abstract SignalProvider getAdContainer();

    public abstract AppStatistics getStatistics();

    /** A new builder of a banner component. */
    public abstract AppTaskExecutor componentFactory();
}

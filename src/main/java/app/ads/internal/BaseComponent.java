package app.ads.internal;

import android.content.Context;

import app.query.QueryCache;

/**
 * Application-wide component of the ads SDK: the services shared by all ad sessions.
 */
public abstract class BaseComponent {
    /** The app's component; set by whoever builds it. */
    public static BaseComponent instance;

    /**
     * Ignores the context and returns whatever instance holds, which is null until it is set.
     */
    public static BaseComponent getInstance(Context context) {
        return instance;
    }

    /** The clock and the handler of the user's personalized-ads decision. */
    public abstract ParsedPair newDispatcher();

    public abstract QueryCache getQueryCache();

    /** A builder of the component that makes a PlayerListener's delegate. */
    public abstract PlayerBuilder newBuilder();
    /** The signal provider of the app's ad container (BannerAdLoader2 hands it to each banner component). */
    public abstract SignalProvider getAdContainer();

    public abstract AppStatistics getStatistics();

    /** A new builder of a banner component. */
    public abstract AppTaskExecutor componentFactory();
}

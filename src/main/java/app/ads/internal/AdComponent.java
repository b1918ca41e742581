package app.ads.internal;

/**
 * Component of one ad session: the listener sets its ad's events go through.
 */
public abstract class AdComponent {
    /**
     * The tracker, listener set and click handler are three separate sets belonging to the same
     * session.
     */
    public abstract DelegatingListenerSet getTracker();

    public abstract ListenerSet2 getListenerSet();

    public abstract ClickListenerSet getHandler();

    /** A new builder of the rewarded ad service for an ad unit. */
    public abstract AdLoaderBuilder newLoaderBuilder();
}

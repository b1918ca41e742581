package app.ads.internal;

/**
 * Module given to a new ad session: the callback that reports the adapter load of that session.
 */
public final class SessionCallback implements SessionModule {
    public final LoadCallbackAdapter callback;

    public SessionCallback(LoadCallbackAdapter callback) {
        // Holds the callback that the session reports its adapter load through.
        this.callback = callback;
    }
}

package app.ads.internal;

/**
 * Session of a shown ad: started, resumed, paused, stopped, or ended by a failure.
 */
public interface SessionHandler {
    void start();

    void resume();

    void pause();

    void stop();

    /**
     * Called when the session ends with a failure; error describes it.
     */
    void handleSession(AdResponseParcel error);
}

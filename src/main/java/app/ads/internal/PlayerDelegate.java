package app.ads.internal;

import app.ads.dynamic.IObjectWrapper;

/** What a PlayerListener hands its start, load events and stop to, and tells its listener. */
public interface PlayerDelegate {
    /**
     * Attaches the adapter that holds the PlayerListener and its callback.
     */
    void addListener(PlayerListenerAdapter listener);

    void setResult(IObjectWrapper result);

    void handleEvent(AdLoadParams event);

    void stop();
}

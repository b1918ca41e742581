package app.ads.internal;

import app.ads2.AdEventHandler;

/** The full-screen callback handed to the ad service for an interstitial: tells the app's handler (if any) of each event. */
public final class FullScreenCallbackAdapter implements SessionHandler {
    public final AdEventHandler handler;

    public FullScreenCallbackAdapter(AdEventHandler handler) {
        this.handler = handler;
    }

    /** The ad is shown. */
    @Override
    public void start() {
        // With no handler, every event is dropped.
        if (handler != null) {
            handler.onComplete();
        }
    }

    /** The ad made an impression. */
    @Override
    public void resume() {
        if (handler != null) {
            handler.onReset();
        }
    }

    /** The ad was clicked: the handler has no event for it. */
    @Override
    public void pause() {
    }

    /** The ad was dismissed. */
    @Override
    public void stop() {
        if (handler != null) {
            handler.onEvent();
        }
    }

    /** The ad failed to show. */
    @Override
    public void handleSession(AdResponseParcel error) {
        if (handler != null) {
            // The error is converted only when there is a handler to receive it.
            handler.onError(error.toStatusInfo());
        }
    }
}

package app.ads.internal;

import app.init.StateEvent;

/** The SDK's initialization answer: the state that ResponseDispatcher hands to the app's state listener. */
public final class InitializationResponse {
    /**
     * Null until the state is set; ResponseDispatcher hands it on as it is.
     */
    public StateEvent state;
}

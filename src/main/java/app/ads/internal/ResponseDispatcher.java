/*
 * When run, passes the state carried by an initialization response to a listener; as a Runnable it
 * can be handed to any executor for that notification.
 */
package app.ads.internal;

import app.init.StateListener;

public final class ResponseDispatcher implements Runnable {
    public final InitializationResponse response;
    public final StateListener listener;

    @Override
    public final void run() {
        InitializationResponse response = this.response;
        listener.onStateChanged(response.state);
    }

    public ResponseDispatcher(InitializationResponse response, StateListener listener) {
        this.response = response;
        this.listener = listener;
    }

}

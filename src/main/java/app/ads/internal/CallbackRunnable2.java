/*
 * Starts a session for the wrapped request through the shared ServiceLocator scheduler when run,
 * on whichever thread executes the runnable.
 */
package app.ads.internal;

import app.ads.dynamic.ObjectWrapper;
import ads.signals.ServiceLocator;

public final class CallbackRunnable2 implements Runnable {
    public final ObjectWrapper request;

    public CallbackRunnable2(ObjectWrapper request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ServiceLocator.instance.scheduler.startSession(request);
    }
}

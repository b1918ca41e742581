package app.ads.internal;

import ads.signals.ServiceLocator;
import app.ads.dynamic.IObjectWrapper;

/**
 * Ends the measurement session of a web view that is being destroyed.
 */
public final class OverlayReleaseTask implements Runnable {
    public final IObjectWrapper session;

    public OverlayReleaseTask(IObjectWrapper session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // The shared locator is read when the task runs, not when it is built, so it uses
        // whichever scheduler is current at run time.
        ServiceLocator.instance.scheduler.onWebViewDestroyed(this.session);
    }
}

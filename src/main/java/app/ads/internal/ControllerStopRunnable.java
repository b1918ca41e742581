/*
 * Turns off refreshing on the controller and calls scheduleRefresh with a zero delay, both while
 * holding the controller's lock so that the two steps happen together.
 */
package app.ads.internal;

public final class ControllerStopRunnable implements ControllerStop {
    public final AdRefreshController controller;

    @Override
    public final void dispatch() {
        AdRefreshController controller = this.controller;
        synchronized (controller) {
            controller.refreshEnabled = false;
            controller.scheduleRefresh(0L);
        }
    }

    public ControllerStopRunnable(AdRefreshController controller) {
        this.controller = controller;
    }

}

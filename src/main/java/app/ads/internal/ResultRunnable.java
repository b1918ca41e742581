/*
 * Runnable that subscribes the shared UrlDecorator.resultHandler to the /result message on a
 * bridge, then destroys that bridge.
 */
package app.ads.internal;

public final class ResultRunnable implements Runnable {
    public final JavascriptBridge bridge;

    public ResultRunnable(ResultDispatcher parent, JavascriptBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        JavascriptBridge bridge = this.bridge;
        bridge.subscribe("/result", UrlDecorator.resultHandler);
        bridge.destroy();
    }
}

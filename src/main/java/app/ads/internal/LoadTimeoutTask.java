/*
 * Runs when an engine has not reported being loaded in time. Under the loader's lock, if the
 * handle's status is neither -1 nor 1, it rejects the handle, queues the bridge's destroy on the
 * serial executor and logs a warning. Holding the lock keeps the status check and the rejection
 * together against other code that locks the same object.
 */
package app.ads.internal;

import ads.util.AdLog;

public final class LoadTimeoutTask implements Runnable {
    public final EngineHandle handle;
    public final JavascriptBridge bridge;
    public final LazyAdLoader loader;

    public LoadTimeoutTask(LazyAdLoader loader, EngineHandle handle, JavascriptBridge bridge) {
        this.loader = loader;
        this.handle = handle;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        LazyAdLoader loader = this.loader;
        EngineHandle handle = this.handle;
        JavascriptBridge bridge = this.bridge;
        synchronized (loader.lock) {
            if (!(handle.getStatus() == -1 || handle.getStatus() == 1)) {
                handle.reject();
                ExecutorHolder2.serialExecutor.execute(() -> bridge.destroy());
                AdLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}

/*
 * Acts as a load timeout. Under the loader's lock, if the holder's status is neither -1 nor 1, it
 * rejects the holder, queues destruction of the bridge on the serial executor and logs a warning.
 */
package app.ads.internal;

import java.util.concurrent.ExecutorService;

import ads.util.AdLog;

public final class TimeoutRunnable implements Runnable {
    public final LazyAdLoader loader;
    public final EngineHandle holder;
    public final JavascriptBridge task;

    public TimeoutRunnable(LazyAdLoader engine, EngineHandle engineInstance, JavascriptBridge channelRequest) {
        this.loader = engine;
        this.holder = engineInstance;
        this.task = channelRequest;
    }

    @Override
    public final void run() {
        // Holding the loader's lock keeps the status check and reject together against other code
        // that takes the same lock.
        synchronized (this.loader.lock) {
            if (this.holder.getStatus() != -1 && this.holder.getStatus() != 1) {
                this.holder.reject();
                ExecutorService executor = ExecutorHolder2.serialExecutor;
                JavascriptBridge channelRequest = this.task;
                // Destruction runs later on the serial executor, outside the lock.
                executor.execute(() -> channelRequest.destroy());
                AdLog.w("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}

package app.ads.internal;

/**
 * Runnable that dispatches the surfaceCreated event to its callback on whatever thread runs it.
 */
public final class SurfaceCreatedTask implements Runnable {
    public final CallbackImpl callback;

    public SurfaceCreatedTask(CallbackImpl webViewHost) {
        this.callback = webViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.dispatchEvent("surfaceCreated");
    }
}

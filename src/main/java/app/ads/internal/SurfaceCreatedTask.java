package app.ads.internal;

public final class SurfaceCreatedTask implements Runnable {
    public final WebViewHost callback;

    public SurfaceCreatedTask(WebViewHost webViewHost) {
        this.callback = webViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.dispatch("surfaceCreated");
    }
}

package app.ads.internal;

/**
 * Destroys a JS engine that is no longer referenced (run on the serial executor).
 */
public final class ResultPoster implements Runnable {
    public final ResultDispatcher dispatcher;
    public final JavascriptBridge engine;

    public ResultPoster(ResultDispatcher dispatcher, JavascriptBridge engine) {
        this.dispatcher = dispatcher;
        this.engine = engine;
    }

    @Override
    public final void run() {
        // Runs on the executor's thread, not the caller's; the dispatcher plays no part here.
        engine.destroy();
    }
}

package app.ads.internal;

/** Gets the native ads' engine ready once it is made: its logs and call results go to the SDK's handlers. */
public final class EngineInitCallback implements ExceptionHandler2<JavascriptBridge, JavascriptBridge> {
    public final SignalCallback executor;

    public EngineInitCallback(SignalCallback executor) {
        this.executor = executor;
    }

    @Override
    public JavascriptBridge apply(JavascriptBridge engine) {
        // Subscribes on the same engine and returns it, so the next step of the chain gets it.
        engine.subscribe("/log", UrlDecorator.logHandler);
        engine.subscribe("/result", UrlDecorator.resultHandler);
        return engine;
    }
}

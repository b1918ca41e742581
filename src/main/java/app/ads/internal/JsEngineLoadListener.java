package app.ads.internal;

import java.util.Map;

import ads.util.AdLog;

/** Implements the actions that happen when the JS Engine loads. */
public final class JsEngineLoadListener implements EventConsumer {
  public final LazyAdLoader engineState;
  public final EngineHandle engineConfig;
  public final JavascriptBridge engineLoader;

  public JsEngineLoadListener(LazyAdLoader engineState, EngineHandle engineConfig,
      JavascriptBridge engineLoader) {
    this.engineState = engineState;
    this.engineConfig = engineConfig;
    this.engineLoader = engineLoader;
  }

  @Override
  public final void handle(Object obj, Map map) {
    WebViewEventSink webView = (WebViewEventSink) obj;
    // All the steps run under engineState.lock, so concurrent loads cannot interleave.
    synchronized (engineState.lock) {
      // In state -1 or 1 this returns without touching the load state or the handlers.
      if (engineConfig.getStatus() == -1 || engineConfig.getStatus() == 1) {
        // Nothing to do when the engine state is -1 or 1.
        return;
      }

      // Reset the load state.
      engineState.loadState = 0;

      // Register to get any logs and results from the engine.
      engineLoader.subscribe("/log", UrlDecorator.logHandler);
      // Both handlers are registered before the load, so messages sent during loading are caught.
      engineLoader.subscribe("/result", UrlDecorator.resultHandler);

      // Load the engine.
      engineConfig.resolve(engineLoader);

      // Remember the active engine.
      engineState.activeLoader = engineConfig;

      AdLog.info("Successfully loaded JS Engine.");
    }
  }
}

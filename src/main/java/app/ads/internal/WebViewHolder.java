package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Holds the future of the JS engine that active view uses; handlers are chained onto that
 * future so they are set up in order once the engine is there.
 */
public final class WebViewHolder {
    public final LazyAdLoader engineLoader;
    public ListenableFuture<WebViewEventSink> future;
    /** The holder of the web view whose page gets the messages that UrlDispatchTask passes on; null until set. */
    public ManagerHolder managerHolder;

    public WebViewHolder(LazyAdLoader engineLoader) {
        this.engineLoader = engineLoader;
    }

    /** Asks the loader for an engine the first time; the future completes when it is ready. */
    public final synchronized void prepare() {
        // Only the first call asks for an engine. Later calls reuse the same future, whether it
        // failed or not.
        if (this.future != null) {
            return;
        }
        SettableFutureWrapper<WebViewEventSink> engine = new SettableFutureWrapper<>();
        // Stored before the loader is asked, so the future exists even if whenReady completes at
        // once.
        this.future = engine;
        EngineReference reference = this.engineLoader.getLoader(null);
        reference.whenReady(engine::setValue, () -> {
            AdsUtil.logWarning("The JS engine for active view failed to load.");
            // Failing the future lets handlers chained on it see the error instead of waiting
            // forever.
            engine.setError(new Exception("Cannot get JS engine"));
        });
    }
}

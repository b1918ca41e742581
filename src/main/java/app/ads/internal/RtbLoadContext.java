package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an RTB web view ad's load (RtbAdLoaderFunction) is made with: the context, SDK version, request config,
 * executor, the adapter factory that makes the loaded ad, the web view maker and the overlay state flags.
 */
public final class RtbLoadContext implements ResponseFactory {
    public final Context context;
    public final SdkVersionInfo config;
    public final ParserConfig environment;
    public final Executor executor;
    public final AdapterFactory adFactory;
    public final DisplayManager webViewFactory;
    public final StateFlags customListener;
    /** Whether the overlay reads the state flags (the web view is bound with them); false unless set. */
    public boolean hasCustomListener;

    /**
     * Every field comes from here except hasCustomListener, which is set afterwards.
     */
    public RtbLoadContext(Context context, SdkVersionInfo config, ParserConfig environment, Executor executor,
            AdapterFactory adFactory, DisplayManager webViewFactory, StateFlags customListener) {
        this.context = context;
        this.config = config;
        this.environment = environment;
        this.executor = executor;
        this.adFactory = adFactory;
        this.webViewFactory = webViewFactory;
        // Kept even while hasCustomListener is false; only that flag decides whether the overlay
        // reads them.
        this.customListener = customListener;
    }
}

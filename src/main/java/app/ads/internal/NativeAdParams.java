package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a web view ad's load (NativeAdViewLoader) is made with: the context the view is attached in, SDK version,
 * request config, executor, the component factory that makes the loaded ad, the web view maker and the overlay
 * state flags.
 */
public final class NativeAdParams implements ResponseFactory {
    public final Context anchor;
    public final SdkVersionInfo versionInfo;
    public final ParserConfig parserConfig;
    public final Executor executor;
    /**
     * Despite its name, this holds the component factory that makes the loaded ad.
     */
    public final AdComponentFactory2 adKey;
    public final DisplayManager webViewFactory;
    public final StateFlags stateFlags;
    /** Whether the overlay reads the state flags (the web view is bound with them); false unless set. */
    public boolean useOverlay;

    /**
     * Only stores its arguments, without null checks; every field but useOverlay is final, so only
     * the overlay flag can change after construction.
     */
    public NativeAdParams(Context anchor, SdkVersionInfo versionInfo, ParserConfig parserConfig, Executor executor,
            AdComponentFactory2 adKey, DisplayManager webViewFactory, StateFlags stateFlags) {
        this.anchor = anchor;
        this.versionInfo = versionInfo;
        this.parserConfig = parserConfig;
        this.executor = executor;
        this.adKey = adKey;
        this.webViewFactory = webViewFactory;
        this.stateFlags = stateFlags;
    }
}

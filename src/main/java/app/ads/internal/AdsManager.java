package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** The ad service a native format's loader is built on: the context, SDK version, request config, executor, adapter factory and web view maker. */
public final class AdsManager {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final ParserConfig parserConfig;
    public final Executor executor;
    public final AdapterFactory adapterFactory;
    public final DisplayManager displayManager;
    public final StateFlags stateFlags;

    public AdsManager(Context context, SdkVersionInfo versionInfo, ParserConfig parserConfig, Executor executor,
            AdapterFactory adapterFactory, DisplayManager displayManager, StateFlags stateFlags) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.parserConfig = parserConfig;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.displayManager = displayManager;
        this.stateFlags = stateFlags;
    }
}

package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** The ad service a format's loader is built on: the context, SDK version, request config, executor, component factory and web view maker. */
public final class AdServiceImpl {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final ParserConfig parserConfig;
    public final Executor executor;
    public final AdComponentFactory2 componentFactory;
    public final DisplayManager displayManager;
    public final StateFlags stateFlags;

    public AdServiceImpl(Context context, SdkVersionInfo versionInfo, ParserConfig parserConfig, Executor executor,
            AdComponentFactory2 componentFactory, DisplayManager displayManager, StateFlags stateFlags) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.parserConfig = parserConfig;
        this.executor = executor;
        this.componentFactory = componentFactory;
        this.displayManager = displayManager;
        this.stateFlags = stateFlags;
    }
}

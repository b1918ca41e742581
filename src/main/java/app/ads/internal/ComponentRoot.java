package app.ads.internal;

import java.util.concurrent.Executor;

/** The component that ServiceFactory9 is made under: the providers it shares with it, set by its owner. */
public final class ComponentRoot {
    /**
     * All four start null until the owner sets them.
     */
    public Lazy<TaskHolder2> taskHolders;
    public Lazy<AdLoaderFactory> loaderFactories;
    public Lazy<Executor> executor;
    public Lazy<AppConfig> settings;
}

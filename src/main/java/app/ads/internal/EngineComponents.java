package app.ads.internal;

/** The parts of an RTB ad engine: the task dispatcher, its executor, the component factory and the adapter loader. */
public final class EngineComponents<AdT> {
    /**
     * A plain holder: all four parts are final and set once at construction.
     */
    public final ScheduledFetcher dispatcher;
    public final CustomExecutorService executor;
    public final ComponentFactory componentFactory;
    public final AdLoader5 adapterLoader;

    public EngineComponents(ScheduledFetcher dispatcher, CustomExecutorService executor, ComponentFactory componentFactory, AdLoader5 adapterLoader) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.componentFactory = componentFactory;
        this.adapterLoader = adapterLoader;
    }
}

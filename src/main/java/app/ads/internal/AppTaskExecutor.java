package app.ads.internal;

/** Builder of a banner component: the modules a load sets, then build (BannerAdLoader2). */
public abstract class AppTaskExecutor {
    /**
     * Each module stays null until a load sets it, and build sees whatever was set.
     */
    public RequestConfigModule requestConfigModule;
    public ListenerModule listenerModule;
    public ParamsHolder paramsModule;
    public AdContentPair contentModule;
    public SignalHolder signalModule;
    public ContainerModule containerModule;

    public abstract BannerAdComponent build();
}

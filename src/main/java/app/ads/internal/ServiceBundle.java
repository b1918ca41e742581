package app.ads.internal;

/**
 * Groups eight dependencies into one immutable holder; the fields are assigned once in the
 * constructor.
 */
public final class ServiceBundle {
    public final ConfigHolder sessionStore;
    public final ClockSource clock;
    public final LifecycleHook lifecycle;
    public final ListenerRegistry listenerRegistry;
    public final ConfigStore configStore;
    public final AnalyticsSink analytics;
    public final SessionStore session;
    public final LogSink logger;

    public ServiceBundle(ConfigHolder sessionStore, ClockSource clock, LifecycleHook lifecycle, ListenerRegistry listenerRegistry, ConfigStore configStore, AnalyticsSink analytics, SessionStore session, LogSink logger) {
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.lifecycle = lifecycle;
        this.listenerRegistry = listenerRegistry;
        this.configStore = configStore;
        this.analytics = analytics;
        this.session = session;
        this.logger = logger;
    }
}

/*
 * Immutable holder for eight service collaborators, each assigned once in the constructor. Some
 * field names differ from their types; for example, sessionStore holds a ConfigHolder and clock an
 * AdUnitInfo, so read each field by its type.
 */
package app.ads.internal;

public final class ServiceBundle {
    public final ConfigHolder sessionStore;
    public final AdUnitInfo clock;
    public final LifecycleHook lifecycle;
    public final ListenerRegistry<SignalListener> listenerRegistry;
    public final ConfigStore configStore;
    public final ResponseInfoStub analytics;
    public final SessionStore session;
    /**
     * A raw ListenerRegistry, unlike listenerRegistry, which is typed to SignalListener.
     */
    public final ListenerRegistry logger;

    public ServiceBundle(ConfigHolder sessionStore, AdUnitInfo clock, LifecycleHook lifecycle, ListenerRegistry<SignalListener> listenerRegistry, ConfigStore configStore, ResponseInfoStub analytics, SessionStore session, ListenerRegistry logger) {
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

/*
 * Copies the services it needs out of a ServiceBundle when constructed. It then offers two steps:
 * notifying the signal listeners and the logger registry, and clearing the lifecycle hook's target
 * on shutdown.
 */
package app.ads.internal;

public class ServiceInitializer {
  public final ConfigHolder dispatcher;
  public final AdUnitInfo scheduler;
  public final ListenerRegistry<SignalListener> listenerRegistry;
  public final LifecycleHook lifecycle;
  public final ConfigStore configStore;
  public final ResponseInfoStub analytics;
  public final SessionStore sessionStore;
  public final ListenerRegistry logger;

  public ServiceInitializer(ServiceBundle bundle) {
    this.dispatcher = bundle.sessionStore;
    this.scheduler = bundle.clock;
    this.lifecycle = bundle.lifecycle;
    this.listenerRegistry = bundle.listenerRegistry;
    this.configStore = bundle.configStore;
    this.analytics = bundle.analytics;
    this.sessionStore = bundle.session;
    this.logger = bundle.logger;
  }

  /** Dispatches to the registered listeners and the log sink. */
  public void registerListeners() {
    // Each signal listener gets onSignal first. The logger registry is then given a
    // ConsumerAdapter4 bound to this initializer.
    listenerRegistry.notifyListeners(SignalListener::onSignal);
    logger.notifyListeners(new ConsumerAdapter4(this));
  }

  /** Clears the target held by the lifecycle hook. */
  public void shutdown() {
    // A null target detaches whatever the hook held until now.
    lifecycle.setTarget(null);
  }
}

/*
 * Fans one dispatch call out to every registered ControllerStop listener, so the whole set can
 * stand in for a single ControllerStop.
 */
package app.ads.internal;

import java.util.Set;

/** Broadcasts ControllerStop events to all listeners. */
public final class BroadcastListenerSet extends ListenerRegistry<ControllerStop> implements
    ControllerStop {

  public BroadcastListenerSet(Set<AdResult<ControllerStop>> listeners) {
    super(listeners);
  }

  @Override
  public final void dispatch() {
    this.notifyListeners(ControllerStop::dispatch);
  }
}

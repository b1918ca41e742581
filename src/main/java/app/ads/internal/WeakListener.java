/*
 * Event consumer that forwards each event to its owner's listener through a weak reference, so it
 * does not keep the owner alive. Events that arrive after the owner is collected are dropped.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener implements EventConsumer<Object> {
  public final WeakReference<AdContainer> ownerRef;

  public WeakListener(AdContainer owner) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public final void handle(Object ignored, Map<String, String> params) {
    AdContainer owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    // The event name and parameters are not passed on; the listener only learns that an event
    // happened.
    owner.eventListener.onEvent();
  }
}

/*
 * Consumer whose accept casts its argument to FileEventListener, throwing ClassCastException for
 * other non-null types.
 */
package app.ads.internal;

public final class EventHandler implements Consumer {
  @Override
  public void accept(Object object) {
    FileEventListener eventListener = (FileEventListener) object;
  }

  public EventHandler(Clock2 clock, Scheduler2 scheduler) {}
}

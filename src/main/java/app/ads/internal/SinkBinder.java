/*
 * Consumer that hands the owner's current cue list to each EventListener it receives; any other
 * argument fails the cast.
 */
package app.ads.internal;

public final class SinkBinder implements Consumer {
  public final ComponentHolder owner;

  public SinkBinder(ComponentHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object listener) {
    EventListener eventListener = (EventListener) listener;
    eventListener.onCueList(owner.cueList);
  }
}

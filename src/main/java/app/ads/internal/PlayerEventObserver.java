/*
 * Consumer that casts each accepted object to FileEventListener; any other type fails the cast.
 */
package app.ads.internal;

public final class PlayerEventObserver implements Consumer {
  @Override
  public final void accept(Object listener) {
    FileEventListener playbackEvent = (FileEventListener) listener;
  }

  public PlayerEventObserver(Clock2 eventContext, LoadInfo loadInfo, EventParams params) {}
}

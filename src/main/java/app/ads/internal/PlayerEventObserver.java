package app.ads.internal;

public final class PlayerEventObserver implements ListenerEvent {
  @Override
  public final void accept(Object listener) {
    FileEventListener playbackEvent = (FileEventListener) listener;
  }

  public PlayerEventObserver(EventContext eventContext, LoadInfo loadInfo, EventParams params) {}
}

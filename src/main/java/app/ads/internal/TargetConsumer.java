package app.ads.internal;

/** Passes the holder's device info to a {@link EventListener}. */
public final class TargetConsumer implements ListenerAction {
  public final PlaybackEngineImpl holder;

  public TargetConsumer(PlaybackEngineImpl holder) {
    this.holder = holder;
  }

  @Override public void accept(Object target) {
    PlaybackEngineImpl target2 = this.holder;
    ((EventListener) target).onDeviceInfo(target2.deviceInfo);
  }
}

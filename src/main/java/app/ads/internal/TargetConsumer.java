package app.ads.internal;

/** Passes the holder's device info to a {@link PlayerEventListener}. */
public final class TargetConsumer implements ListenerAction {
  public final WindowHolder holder;

  public TargetConsumer(WindowHolder holder) {
    this.holder = holder;
  }

  @Override public void accept(Object target) {
    WindowHolder target2 = this.holder;
    ((PlayerEventListener) target).onDeviceInfo(target2.deviceInfo);
  }
}

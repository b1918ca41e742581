package app.ads.internal;

public final class StateChangeListener implements OverlayListener2 {

  public final SettableResult target;

  public StateChangeListener(SettableResult target) {
    this.target = target;
  }

  @Override
  public final void onPageLoaded(boolean isInPip) {
    // The flag is ignored; the target's own pending value is passed on.
    target.setValue(target.pendingValue);
  }
}

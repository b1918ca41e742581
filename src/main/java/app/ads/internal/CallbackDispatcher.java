package app.ads.internal;

/** Passes two int values to the owner's callback, if one is set. */
public final class CallbackDispatcher implements Runnable {
  public final CallbackOwner owner;
  public final int x;
  public final int y;

  @Override
  public final void run() {
    // The field is read once into a local, so it cannot turn null between check and use.
    Callback2 callback = owner.callback;
    if (callback != null) {
      ((DimensionsTracker) callback).onDimensionsChanged(x, y);
    }
  }

  public CallbackDispatcher(CallbackOwner owner, int x, int y) {
    this.owner = owner;
    this.x = x;
    this.y = y;
  }
}

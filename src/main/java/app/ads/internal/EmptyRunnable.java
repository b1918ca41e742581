package app.ads.internal;

/** A task that does nothing. */
public final class EmptyRunnable implements Runnable {
  /**
   * Both arguments are ignored.
   */
  public EmptyRunnable(Marker5 cleaner, Callback removal) {}

  @Override
  public final void run() {}
}

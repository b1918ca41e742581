package app.dynamite.loader;

/** A {@code ThreadLocal} that defaults to a value of zero (0) for each thread. */
public final class LongThreadLocal extends ThreadLocal {
  /**
   * Boxed as Long; callers get 0L before any set on a thread.
   */
  @Override
  public final Object initialValue() {
    return 0l;
  }
}

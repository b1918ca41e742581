package app.ads.internal;

/**
 * Holds the thresholds against which elapsed times are checked, and the attempt state
 * that can be reset.
 */
public final class RetryPolicy {
  public final ChunkPool lock = new ChunkPool();
  /**
   * Timeouts and thresholds share one unit; fastThreshold is larger than slowThreshold.
   */
  public long longTimeout = 15_000_000;
  public long maxTimeout = 30_000_000;
  public long slowThreshold = 2_500_000;
  public long fastThreshold = 5_000_000;

  public int attempts;
  public boolean paused;

  /** Resets the state of the retry strategy. */
  public final void reset() {
    resetState(false);
  }

  /** Resets the state and release any resources being held. */
  public final void resetAndRelease() {
    resetState(true);
  }

  public final void resetState(boolean releaseResources) {
    attempts = 0;
    paused = false;
    if (releaseResources) {
      synchronized (lock) {
        // The pool is released only under its own lock, and only when resources are being
        // released.
        lock.release(0);
      }
    }
  }

  /**
   * Returns whether the time reached the threshold for the query kind; a non-positive
   * threshold always passes.
   */
  public final synchronized boolean isTimedOut(long queryTime, boolean fastQuery) {
    long timeout = fastQuery ? fastThreshold : slowThreshold;
    // A threshold of zero or below counts as reached for any query time.
    return timeout <= 0 || queryTime >= timeout;
  }
}

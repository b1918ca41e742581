package app.ads.internal;

/**
 * Runs once an input future of an {@link AggregateFuture} settles: a cancelled input
 * cancels the aggregate, otherwise the input is handed to the aggregate. The aggregate is
 * notified in every case afterwards.
 */
public final class FutureCompletionTask implements Runnable {

  public final AggregateFuture pendingRequest;

  public final ListenableFuture future;

  public final int attemptIndex;

  /**
   * @param baseRequest the aggregate to update.
   * @param representative the settled input future.
   * @param prevSlotLoadState index of the input.
   */
  public FutureCompletionTask(AggregateFuture baseRequest, ListenableFuture
      representative, int prevSlotLoadState) {
    this.pendingRequest = baseRequest;
    this.future = representative;
    this.attemptIndex = prevSlotLoadState;
  }

  @Override
  public final void run() {
    try {
      // A cancelled input clears the aggregate's input list before cancelling it, so no further
      // input is handled through it.
      if (future.isCancelled()) {
        AggregateFuture loader = pendingRequest;
        loader.futures = null;
        // Passing false does not ask for interruption of running work.
        loader.cancel(false);
      } else {
        pendingRequest.collectOneValue(attemptIndex, future);
      }
    } finally {
      // Runs even if handling the input throws, so the aggregate is always told this input has
      // finished.
      AggregateFuture.completeWhenDone(pendingRequest, null);
    }
  }
}

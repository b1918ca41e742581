/*
 * Decides when a player keeps loading and when playback may start, from buffered time in
 * microseconds and from bytes allocated in a ChunkPool. Track selection sets a byte target, and
 * shouldContinueLoading combines time bands with that target while keeping isBuffering across
 * calls. The lifecycle callbacks clear both.
 */
package app.ads.internal;

/** Buffering policy that manages a {@link ChunkPool}. */
public final class DefaultLoadControl implements StreamControl {
  public final ChunkPool allocator;

  public long minBufferUs;
  public long maxBufferUs;
  public long bufferForPlaybackUs;
  public long bufferForPlaybackAfterRebufferUs;

  public int targetBufferSize;
  public boolean isBuffering;

  public DefaultLoadControl() {
    this.allocator = new ChunkPool();
    this.minBufferUs = 15000000L;
    this.maxBufferUs = 30000000L;

    this.bufferForPlaybackUs = 2500000L;
    this.bufferForPlaybackAfterRebufferUs = 5000000L;
  }

  @Override
  public final void onReleased() {
    reset(true);
  }

  @Override
  public final void onPrepared() {
    reset(true);
  }

  @Override
  public final void onTracksSelected(
      BytecodeVisitor[] renderers,
      TrackGroupArray trackGroups,
      BaseTrackSelection[] selections) {
    targetBufferSize = 0;
    // Only the first two slots are read, so both arrays need at least two entries; a selected slot
    // whose renderer size is not 1 adds ten times the bytes of one whose size is 1.
    for (int i = 0; i < 2; i++) {
      if (selections[i] != null) {
        targetBufferSize += renderers[i].size() != 1 ? 131072000 : 13107200;
      }
    }
    allocator.release(targetBufferSize);
  }

  @Override
  public final void onStopped() {
    // Stopping keeps the allocated chunks; release and prepare also empty the pool.
    reset(false);
  }

  @Override
  public final ChunkPool getBufferPool() {
    return allocator;
  }

  @Override
  public final long getBufferDuration() {
    return 0L;
  }

  @Override
  public final boolean retainsBuffer() {
    return false;
  }

  @Override
  public final boolean shouldStart(
      long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetBufferBytes) {
    long minBufferUs;
    // After a rebuffer 5 s must be buffered instead of 2.5 s, and a threshold of zero or less
    // starts at once.
    if (rebuffering) {
      minBufferUs = bufferForPlaybackAfterRebufferUs;
    } else {
      minBufferUs = bufferForPlaybackUs;
    }

    return minBufferUs <= 0L || bufferedDurationUs >= minBufferUs;
  }



  @Override
  public final boolean shouldContinueLoading(
      long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
    boolean targetReached;

    int state;
    if (bufferedDurationUs > maxBufferUs) {
      state = 0;
    } else if (bufferedDurationUs < minBufferUs) {
      state = 2;
    } else {
      state = 1;
    }

    int allocated = allocator.getTotalBytesAllocated();
    targetReached = allocated >= targetBufferSize;

    // Below 15 s loading always goes on and above 30 s it stops; in between it goes on only while
    // already buffering and below the byte target, so 20 s buffered with fewer bytes than the
    // target keeps loading.
    isBuffering =
        state == 2
            || state == 1 && isBuffering && !targetReached;
    return isBuffering;
  }

  public final void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    isBuffering = false;
    if (resetAllocator) {
      ChunkPool a = allocator;
      synchronized (a) {
        a.release(0);
        return;
      }
    }
  }
}

package app.ads.internal;

import java.util.Queue;

/** Helper methods for queues of byte arrays. */
public final class ByteQueueUtil {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new ByteArrayFactory();
  }

  /**
   * Drain and concatenate a {@code length} number of {@code byte[]}s removed from the {@code queue}.
   */
  public static byte[] drainToArray(Queue<byte[]> queue, int length) {
    // The queue must hold at least length bytes, or remove throws NoSuchElementException.
    int remaining = length;
    byte[] dest = new byte[length];
    while (remaining > 0) {
      byte[] src = queue.remove();
      // When the last array is longer than needed, its extra bytes are dropped. Length 0 returns
      // an empty array without touching the queue.
      int toCopyLength = Math.min(remaining, src.length);
      System.arraycopy(src, 0, dest, length - remaining, toCopyLength);
      remaining -= toCopyLength;
    }
    return dest;
  }
}

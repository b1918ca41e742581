package app.ads.internal;

public final class TimestampDiscontinuityException extends Exception {
  /**
   * @param actualTimestampUs The timestamp reported by the audio track.
   * @param expectedTimestampUs The timestamp that was expected.
   */
  public TimestampDiscontinuityException(
      long actualTimestampUs, long expectedTimestampUs) {
    // Both values are in microseconds; the expected value is printed first, then the actual one.
    super(
        "Unexpected audio track timestamp discontinuity: expected "
            + expectedTimestampUs
            + ", got "
            + actualTimestampUs);
  }
}

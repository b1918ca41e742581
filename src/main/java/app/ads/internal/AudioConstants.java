/*
 * Shared constant integer tables; the arrays are mutable, so callers must not write to them.
 */
package app.ads.internal;

public final class AudioConstants {
  public static final int[] CHANNEL_CONFIGS = {1, 2, 3, 6};
  public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
  public static final int[] CHANNEL_MAP = {2, 1, 2, 3, 3, 4, 4, 5};
}

/*
 * Raw comparator that casts both arguments to DecoderInput; with bit rates 300 and 500, the 500
 * sorts first.
 */
package app.ads.internal;

import java.util.Comparator;

// Orders by descending bit rate.
public final class EventComparator implements Comparator {
  @Override
  public final int compare(Object left, Object right) {
    DecoderInput leftInput = (DecoderInput) left;
    return ((DecoderInput) right).bitRate - leftInput.bitRate;
  }
}

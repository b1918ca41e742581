/*
 * Holds a response item together with a signal request that may be null. Both are fixed at
 * construction.
 */
package app.ads.internal;

import javax.annotation.Nullable;

/**
 * Pair of values.
 */
public final class ValuePair {
   public final ResponseItem first;
   @Nullable
   public final SignalRequest second;

   public ValuePair(ResponseItem first, @Nullable SignalRequest second) {
      this.first = first;
      this.second = second;
   }
}

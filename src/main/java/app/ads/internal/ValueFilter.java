/*
 * Shared stateless IntPredicate that accepts only 1 and 2 and rejects every other int, including 0
 * and negatives.
 */
package app.ads.internal;

public final class ValueFilter implements IntPredicate {
   public static final IntPredicate INSTANCE = new ValueFilter();

   @Override
   public final boolean test(final int value) {
      boolean accepted;
      if (value != 1 && value != 2) {
         accepted = false;
      } else {
         accepted = true;
      }

      return accepted;
   }
}

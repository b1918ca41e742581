/*
 * Shared stateless predicate that accepts an int when FlagBits.check of it is nonzero.
 */
package app.ads.internal;

public final class IntFlagTester implements IntPredicate {
   public static final IntPredicate INSTANCE = new IntFlagTester();

   @Override
   public final boolean test(int value) {
      return FlagBits.check(value) != 0;
   }
}

/*
 * Accepts a value only when ModeConverter.forNumber maps it to nonzero; one shared instance is
 * kept.
 */
package app.ads.internal;

public final class SupportChecker implements IntPredicate {
  public static final IntPredicate DEFAULT_CHECKER = new SupportChecker();

  @Override
  public final boolean test(int value) {
    return ModeConverter.forNumber(value) != 0;
  }

}

package app.ads.internal;

public final class SupportChecker implements ValueChecker {
  public static final ValueChecker DEFAULT_CHECKER = new SupportChecker();

  @Override
  public final boolean isSupported(int value) {
    // A value counts as supported only when fromValue maps it to something other than 0.
    return SupportLevel.fromValue(value) != 0;
  }

}

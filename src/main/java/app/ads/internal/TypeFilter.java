package app.ads.internal;

/**
 * A {@link IntPredicate} that accepts the type values 0, 1, 2 and 1000.
 */
public final class TypeFilter implements IntPredicate {

  public static final IntPredicate INSTANCE = new TypeFilter();

  @Override
  public final boolean test(int type) {
    // Every other value, including negatives, is rejected.
    return type == 0x00
        || type == 0x01
        || type == 0x02
        || type == 0x3E8;
  }
}

package app.ads.internal;

/**
 * Accepts exactly the status codes 0 through 3, shared through INSTANCE; negatives and anything
 * above 3 fail.
 */
public final class StatusFilter implements IntPredicate {
    public static final IntPredicate INSTANCE = new StatusFilter();

    @Override // app.ads.internal.IntPredicate
    public final boolean test(int status) {
        return status == 0 || status == 1 || status == 2 || status == 3;
    }
}

/*
 * Predicate that accepts exactly the integers 0 through 4. For example, 3 passes, while 5 or -1
 * fail.
 */
package app.ads.internal;

public final class ValidTypeFilter implements app.ads.internal.IntPredicate {
    public static final app.ads.internal.IntPredicate INSTANCE = new app.ads.internal.ValidTypeFilter();
    
    @Override
    public final boolean test(int value)
    {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}

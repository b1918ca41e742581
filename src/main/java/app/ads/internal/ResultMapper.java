/*
 * Casting to ServiceInitializer means any other input type throws ClassCastException.
 */
package app.ads.internal;

public final class ResultMapper implements ExceptionHandler2 {
    public static final ExceptionHandler2 INSTANCE = new ResultMapper();

    // Passes the result through unchanged.
    @Override
    public final Object apply(Object obj) {
        ServiceInitializer loadedAd = (ServiceInitializer) obj;
        DefaultSettings settings = AdDefaults.SETTINGS;
        return loadedAd;
    }
}

/*
 * Fallback that answers any error input with an already completed future holding null; one shared
 * INSTANCE is used.
 */
package app.ads.internal;

public final class NullResultOnError implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new NullResultOnError();

    @Override
    public final ResultFuture apply(Object input) {
        Throwable error = (Throwable) input;
        return AdsHelpers.immediateFuture(null);
    }
}

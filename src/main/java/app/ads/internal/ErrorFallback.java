/*
 * Async fallback that replaces a failure with an immediately completed future holding an empty
 * string.
 */
package app.ads.internal;

public final class ErrorFallback implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        Exception exception = (Exception) ((Throwable) obj);
        return AdsHelpers.immediateFuture("");
    }

    public ErrorFallback(EventHandler eventHandler) {}
}

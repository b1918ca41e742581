/*
 * Starts the loader on a true result and cancels it on false, so each result triggers exactly one
 * of the two calls.
 */
package app.ads.internal;

public final class LoaderCallback implements BooleanCallback {
    public final CancellableLoader loader;

    public LoaderCallback(final CancellableLoader loader) {
        this.loader = loader;
    }
    
    @Override
    public final void onResult(final boolean b) {
        if (b) {
            this.loader.start();
            return;
        }
        this.loader.cancel();
    }
}

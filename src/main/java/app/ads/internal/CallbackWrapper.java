/*
 * Wraps a callback so that the releaser runs before the result is passed on, on success and on
 * failure alike. A success result is cast to ServiceInitializer first, so a value of another type
 * throws before the releaser runs.
 */
package app.ads.internal;

public final class CallbackWrapper implements Callback {
    public final ResourceReleaser releaser;
    public final Callback callback;

    public CallbackWrapper(ResourceReleaser releaser, Callback callback) {
        this.releaser = releaser;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ServiceInitializer initializer = (ServiceInitializer) result;
        releaser.run();
        callback.onSuccess(initializer);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        releaser.run();
        callback.onFailure(throwable);
    }
}

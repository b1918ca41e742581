package app.ads.internal;

/**
 * Hands an error to a full-screen callback (as its message) or to a task listener.
 */
public final class ErrorConsumer implements Consumer {
    public final AdResponseParcel error;

    public ErrorConsumer(AdResponseParcel error) {
        this.error = error;
    }

    @Override
    public final void accept(Object listener) {
        // The checks run in this order, so an object that is both types gets only onMessage; other
        // types are ignored.
        if (listener instanceof OverlayCallback) {
            ((OverlayCallback) listener).onMessage(this.error);
        } else if (listener instanceof TaskListener) {
            ((TaskListener) listener).onError(this.error);
        }
    }
}

package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener added to a future: once the future is done it hands the value or the failure to its callback.
 */
public final class ListenerAdapter2<V> implements Runnable {
    public final Future<V> future;
    public final Callback<? super V> callback;

    public ListenerAdapter2(Future<V> future, Callback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        V value;
        try {
            // The future must already be done; this listener runs only after completion.
            value = AdsHelpers.getDoneOrThrow(future);
        } catch (ExecutionException e) {
            // The ExecutionException is unwrapped, so the callback sees the task's own failure.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // Kept outside the try, so an exception from onSuccess is never reported as onFailure.
        callback.onSuccess(value);
    }

    @Override
    public final String toString() {
        return "ListenerAdapter2{" + callback + "}";
    }
}

package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a resource that becomes ready (with its value) or fails, once; callbacks registered
 * before that run when it happens, callbacks registered after run at once.
 */
public class ResourceHolder<T> {
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_READY = 1;

    /** Told that the resource failed. */
    public interface FailureCallback {
        void onFailure();
    }

    public final Object stateLock = new Object();
    public final List<Callback3<? super T>> readyCallbacks = new ArrayList<>();
    public final List<FailureCallback> failureCallbacks = new ArrayList<>();
    /**
     * Moves from PENDING to READY or FAILED once and never back; status, value and both lists
     * change only under stateLock.
     */
    public int status = STATUS_PENDING;
    public T value;

    public final int getStatus() {
        synchronized (this.stateLock) {
            return this.status;
        }
    }

    /**
     * While pending, both callbacks are kept. Once the state settles, only one list runs and both
     * are cleared.
     */
    public final void whenReady(Callback3<? super T> onReady, FailureCallback onFailure) {
        int current;
        T ready;
        synchronized (this.stateLock) {
            current = this.status;
            ready = this.value;
            if (current == STATUS_PENDING) {
                this.readyCallbacks.add(onReady);
                this.failureCallbacks.add(onFailure);
                return;
            }
        }
        // current and ready were read under the lock, but the callback runs outside it, so it may
        // call back into this holder.
        if (current == STATUS_READY) {
            onReady.accept(ready);
        } else {
            onFailure.onFailure();
        }
    }

    /** Makes the resource ready with the value; does nothing once it is ready or failed. */
    public final void resolve(T value) {
        List<Callback3<? super T>> callbacks;
        synchronized (this.stateLock) {
            if (this.status != STATUS_PENDING) {
                return;
            }
            this.status = STATUS_READY;
            // A null value is allowed; whenReady still hands it to onReady because it tests
            // status, not value.
            this.value = value;
            // Copied and cleared under the lock, then run after release, so each callback runs
            // once. Callbacks added meanwhile run at once through whenReady.
            callbacks = new ArrayList<>(this.readyCallbacks);
            this.readyCallbacks.clear();
            this.failureCallbacks.clear();
        }
        for (Callback3<? super T> callback : callbacks) {
            callback.accept(value);
        }
    }

    /** Marks the resource failed; does nothing once it is ready or failed. */
    public final void reject() {
        List<FailureCallback> callbacks;
        synchronized (this.stateLock) {
            if (this.status != STATUS_PENDING) {
                return;
            }
            this.status = STATUS_FAILED;
            // Ready callbacks are dropped because they can no longer fire.
            callbacks = new ArrayList<>(this.failureCallbacks);
            this.readyCallbacks.clear();
            this.failureCallbacks.clear();
        }
        for (FailureCallback callback : callbacks) {
            callback.onFailure();
        }
    }
}

/*
 * Stops the timeout task's callback once the awaited Boolean result succeeds, whatever its value,
 * null included; onFailure does nothing, so failures leave the callback untouched.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class BooleanResultHandler implements Callback<Boolean> {
    public final TimeoutTask timeoutTask;

    public BooleanResultHandler(TimeoutTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void onSuccess(@NullableDecl Boolean bool) {
        TimeoutTask timeoutTask = this.timeoutTask;
        timeoutTask.callback.onStop();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

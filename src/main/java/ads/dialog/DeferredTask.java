/*
 * Subclasses supply execute; getFuture submits the task's one shared runnable to a default
 * executor on every call and returns that submission's future.
 */
package ads.dialog;

import app.ads.internal.ExecutorHolder2;
import app.ads.internal.ListenableFuture;

public abstract class DeferredTask {
    public abstract void execute();

    public final ListenableFuture<?> getFuture() {
        return ExecutorHolder2.defaultExecutor.submit(this.runnable);
    }

    public final Runnable runnable = new DeferredRunnable(this);
}

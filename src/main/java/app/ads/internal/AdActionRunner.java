/*
 * Runnable that, when run, hands the wrapped action's perform call to that action's own executor
 * instead of running it on the calling thread.
 */
package app.ads.internal;

public final class AdActionRunner implements Runnable {
    public final AdAction action;

    public AdActionRunner(AdAction adAction) {
        this.action = adAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final AdAction adAction = this.action;
        adAction.executor.execute(() -> adAction.perform());
    }
}

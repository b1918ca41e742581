/*
 * Offers the fallback runnable to the task owner through onAdReady. The fallback runs directly
 * here when the owner declines it or the remote call fails.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class OwnerFallbackRunnable implements Runnable {
    public final ExecutorTask owner;
    public final Runnable fallback;

    @Override
    public final void run() {
        ExecutorTask task = this.owner;
        Runnable target = this.fallback;
        Objects.requireNonNull(task);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A true return means the owner took the runnable, so it is not run here.
            if (!task.owner.onAdReady(new ObjectWrapper<>(target))) {
                target.run();
            }
        } catch (RemoteException e) {
            target.run();
        }
    }

    public OwnerFallbackRunnable(ExecutorTask owner, Runnable fallback) {
        this.owner = owner;
        this.fallback = fallback;
    }
}

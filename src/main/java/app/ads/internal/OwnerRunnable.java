/*
 * Runnable whose toString shows the wrapped runnable's text. Its owner thread is set through
 * setRunner, which uses the synchronizer's exclusive-owner slot.
 */
package app.ads.internal;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final Runnable future;

    public OwnerRunnable(Runnable future) {
        this.future = future;
    }

    public static void setRunner(OwnerRunnable ownerRunnable, Thread thread) {
        ownerRunnable.setExclusiveOwnerThread(thread);
    }

    public final void run() {
    }

    public final String toString() {
        return this.future.toString();
    }
}

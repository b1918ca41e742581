/*
 * Runnable whose run only returns after it can enter the scheduler's monitor, so it waits until
 * any thread holding that lock lets it go.
 */
package app.ads.internal;

public final class LockSyncRunnable implements Runnable {
    public final Scheduler2 lock;

    public LockSyncRunnable(Object owner, Scheduler2 lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        synchronized (lock) {
            // Only acquires and releases the lock.
        }
    }
}

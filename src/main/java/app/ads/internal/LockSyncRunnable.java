package app.ads.internal;

/**
 * Runnable used only to wait until the current holder of the lock releases it; the owner argument
 * is not kept.
 */
public final class LockSyncRunnable implements Runnable {
    public final LockObject lock;

    public LockSyncRunnable(LockOwner owner, LockObject lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        synchronized (lock) {
            // Only acquires and releases the lock.
        }
    }
}

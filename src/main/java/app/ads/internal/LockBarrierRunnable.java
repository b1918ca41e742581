package app.ads.internal;

/**
 * Used as a barrier: queued work runs only after whoever holds the lock has let it go.
 */
public final class LockBarrierRunnable implements Runnable {

	public final Scheduler2 lock;

	public LockBarrierRunnable( Object barrier, Scheduler2 lock ) {
		this.lock = lock;
	}

	// waits until the lock is free, then releases it again
	@Override
	public final void run() {
		synchronized (this.lock) {
		}
	}

}

package app.ads.internal;

/** A gate threads can wait on: open lets waiting threads through, close makes later waits block. */
public final class ConditionVariable {
    /**
     * Changed only while holding this object's lock, since every method is synchronized.
     */
    private boolean isOpen;

    /** Opens the gate; returns whether it was closed before. */
    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    /** Closes the gate; returns whether it was open before. */
    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    /** Waits until the gate is open. */
    public synchronized void block() throws InterruptedException {
        // A loop, not an if: wait() can wake spuriously, and close() may run before a woken thread
        // gets the lock back.
        while (!isOpen) {
            wait();
        }
    }
}

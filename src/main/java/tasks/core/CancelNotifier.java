/*
 * Runnable posted after a cancellation that counts it on the listener, which must be a
 * WhenAllCounter, and then lets the counter check whether every task has finished.
 */
package tasks.core;

// Counts the cancellation on the registered counter

public final class CancelNotifier implements Runnable {

    public final CancelRegistration registration;



    public CancelNotifier(CancelRegistration registration) {
        this.registration = registration;
    }

    @Override
    public final void run() {
        // Holds the registration lock and then the counter lock, so the listener cannot change
        // while it is counted.
        synchronized (registration.lock) {
            CancelListener listener = registration.listener;
            if (listener != null) {
                WhenAllCounter counter = (WhenAllCounter) listener;
                synchronized (counter.lock) {
                    counter.cancelCount++;
                    counter.hasCancelled = true;
                    counter.checkCompletion();
                }
            }
        }
    }
}

/*
 * Runnable that passes the finished task's result to the registered success listener, if one is
 * still set, while holding the registration's lock.
 */
package tasks.core;

// Notifies listener of successful calculation

public final class SuccessNotifier implements Runnable {

    public final SuccessRegistration registration;

    public final Task task;



    public SuccessNotifier(SuccessRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (registration.lock) {
            if (registration.listener != null) {
                // getResult does not throw here, because the registration posts this runnable only
                // after isSuccessful returned true.
                registration.listener.onSuccess(task.getResult());
            }
        }
    }
}

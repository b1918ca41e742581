/*
 * Runnable that passes the finished task's stored exception to the registered failure listener, if
 * one is still set.
 */
package tasks.core;

// Notifies listener of unsuccessful calculation

public final class FailureNotifier implements Runnable {

    public final FailureRegistration registration;

    public final Task task;



    public FailureNotifier(FailureRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is called while the registration's lock is held.
        synchronized (registration.lock) {
            if (registration.listener != null) {
                registration.listener.onFailure(task.getException());
            }
        }
    }
}

/*
 * Delivers a stored window visibility value to the owner's current callback when run, and skips
 * delivery if no callback is set.
 */
package app.ads.internal;

public final class WindowVisibilityRunnable implements Runnable {
    public final CallbackOwner owner;
    public final int visibility;

    public WindowVisibilityRunnable(final CallbackOwner owner, final int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }
    
    @Override
    public final void run() {
        // The callback is read at run time, so one attached after construction still receives the
        // value; it must be a CallbackImpl.
        final Callback2 callback = this.owner.callback;
        if (callback != null) {
            ((CallbackImpl)callback).onWindowVisibilityChanged(this.visibility);
        }
    }
}

/*
 * When run, delivers a captured window visibility value to the host's callback. The callback is
 * read at run time, so one cleared before then is skipped. A non-null callback must be a
 * CallbackImpl, or the cast throws ClassCastException.
 */
package app.ads.internal;

public final class WindowVisibilityTask implements Runnable {
    public final CallbackOwner host;
    public final int visibility;

    public WindowVisibilityTask(CallbackOwner hostHolder, int i) {
        this.host = hostHolder;
        this.visibility = i;
    }

    @Override
    public final void run() {
        CallbackOwner hostHolder = this.host;
        int i = this.visibility;
        Callback2 videoViewListener = hostHolder.callback;
        if (videoViewListener != null) {
            ((CallbackImpl) videoViewListener).onWindowVisibilityChanged(i);
        }
    }
}

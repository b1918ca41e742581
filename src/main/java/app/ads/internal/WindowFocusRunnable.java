/*
 * When run, sends the captured focus flag as the string "true" or "false" to the target's
 * dispatchEvent, under windowFocusChanged with the key hasWindowFocus.
 */
package app.ads.internal;

public final class WindowFocusRunnable implements Runnable {
    public final boolean hasFocus;
    public final CallbackImpl target;

    public WindowFocusRunnable(CallbackImpl target, boolean windowFocus) {
        this.target = target;
        this.hasFocus = windowFocus;
    }

    @Override
    public final void run() {
        this.target.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
    }
}

/*
 * Runnable that forwards its stored message to the player's callback as an exception event when
 * run, and does nothing if no callback is set.
 */
package app.ads.internal;

public final class ExceptionReportRunnable implements Runnable {
    public final CallbackOwner player;
    public final String message;

    public ExceptionReportRunnable(CallbackOwner player, String message) {
        this.player = player;
        this.message = message;
    }

    @Override
    public final void run() {
        CallbackOwner player = this.player;
        String message = this.message;
        String exceptionTypeString = message;
        Callback2 callback = player.callback;
        // The callback is cast to CallbackImpl, so any other Callback2 implementation fails here
        // with ClassCastException.
        if (callback != null) {
            ((CallbackImpl) callback).dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", exceptionTypeString);
        }
    }
}

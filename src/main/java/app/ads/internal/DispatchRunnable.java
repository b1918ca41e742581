/*
 * Holds one video size change and, when run, passes its width and height to the player callback
 * behind the dispatcher's listener.
 */
package app.ads.internal;

public final class DispatchRunnable implements Runnable {
    public final int inputWidth;
    public final int inputHeight;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;
    public final VideoEventDispatcher owner;

    @Override
    public final void run() {
        // The owner's listener must be a ForkedExoPlayerAdapter or the cast throws; a null
        // callback silently drops the event.
        PlayerCallback eventListener = ((ForkedExoPlayerAdapter) this.owner.listener).listener;
        if (eventListener != null) {
            eventListener.onSizeChanged(
                    inputWidth,
                    inputHeight
            );
        }
    }

    public DispatchRunnable(
            VideoEventDispatcher owner,
            int inputWidth,
            int inputHeight,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
        this.owner = owner;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}

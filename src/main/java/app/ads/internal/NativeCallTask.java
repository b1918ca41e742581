/*
 * Runnable that reports an audio underrun to the host's TimerDispatcher, passing on the stored
 * mode and the two offsets.
 */
package app.ads.internal;

public final class NativeCallTask implements Runnable {
    public final EventDispatcher2 host;
    public final int mode;
    public final long startOffset;
    public final long endOffset;

    public NativeCallTask(EventDispatcher2 messageService, int i, long startMillis,
                          long endMillis) {
        this.host = messageService;
        this.mode = i;
        this.startOffset = startMillis;
        this.endOffset = endMillis;
    }

    @Override
    public final void run() {
        EventDispatcher2 messageService = this.host;
        int i = this.mode;
        // The listener is read when the task runs, not when it is built, so whichever listener the
        // host holds at that moment gets the call.
        TimerDispatcher listener = messageService.listener;

        int defaultValue = android.os.Build.VERSION.SDK_INT;

        listener.onAudioUnderrun(i, startOffset, endOffset);
    }
}

/*
 * Defers one string delivery. When run, it passes the stored message to the owning dispatcher's
 * listener through onAudioDecoderReleased, on whichever thread executes this runnable.
 */
package app.ads.internal;

public final class DeliverMessageRunnable implements Runnable {
    public final EventDispatcher2 owner;
    public final String message;

    public DeliverMessageRunnable(EventDispatcher2 eventDispatcher2, String str) {
        this.owner = eventDispatcher2;
        this.message = str;
    }

    @Override
    public final void run() {
        EventDispatcher2 eventDispatcher2 = this.owner;
        String str = this.message;
        int i = PlatformInfo.SDK_INT;
        eventDispatcher2.listener.onAudioDecoderReleased(str);
    }
}

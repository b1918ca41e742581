/*
 * A Runnable that reports an audio-decoder initialization to the host's listener, carrying the key
 * and the start and end times captured at construction.
 */
package app.ads.internal;

public final class SynchronizedCall implements Runnable {
    public final EventDispatcher2 host;
    public final String key;
    public final long startTime;
    public final long endTime;

    public SynchronizedCall(EventDispatcher2 host, String key, long start, long end) {
        this.host = host;
        this.key = key;
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public final void run() {
        EventDispatcher2 host = this.host;
        int value = android.os.Build.VERSION.SDK_INT;
        // Posting this object defers the callback to whichever thread runs it.
        host.listener.onAudioDecoderInitialized(this.key, this.startTime, this.endTime);
    }
}

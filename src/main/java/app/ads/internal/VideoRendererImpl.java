/*
 * Extends Renderer to keep playback statistics, and the constructor picks one of two listener
 * paths. With an AdEventListener2, every event is posted to the handler and no size reports are
 * dispatched. With a ProgressListener, listener stays null, so post drops every event and only
 * size changes reach that listener, through VideoEventDispatcher. Enabling starts fresh counters
 * and a drop clock, each rendered sample updates the counters, and disabling flushes the
 * dropped-frame count.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

/**
 * The video renderer: counts frames shown and dropped (late by more than 50 ms), and reports the
 * video size, format changes and the first frame shown on a surface to its listener.
 */
public final class VideoRendererImpl extends Renderer {
    /**
     * 50 ms expressed in microseconds. A sample counts as dropped when the playback position is
     * more than this past the sample's own timestamp.
     */
    private static final long LATE_THRESHOLD_US = 50000;

    public final Context context;
    public final DefaultFactory codecSelector;
    public final Handler handler;
    /** Listener of the official adapter, or null. */
    public final AdEventListener2 listener;
    /** Size reports for the forked adapter, or null. */
    public final VideoEventDispatcher eventDispatcher;
    public Object surface;
    /**
     * Replaced on every enable. Each posted event captures the instance that was current when it
     * was posted, so a later replacement does not change what a listener has already received.
     */
    private Scheduler2 counters = new Scheduler2();
    private DecoderInput inputFormat;
    private boolean renderedFirstFrame;
    private int droppedFrames;
    /**
     * Set from elapsedRealtime on enable, and reportDroppedFrames measures its elapsed time from
     * here.
     */
    private long droppedSinceMs;

    public VideoRendererImpl(Context context, DefaultFactory codecSelector, Handler handler, AdEventListener2 listener) {
        super(TYPE_VIDEO);
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = listener;
        this.eventDispatcher = null;
    }

    public VideoRendererImpl(Context context, DefaultFactory codecSelector, Handler handler, ProgressListener listener) {
        super(TYPE_VIDEO);
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = null;
        this.eventDispatcher = new VideoEventDispatcher(handler, listener);
    }

    @Override
    public void handleMessage(int type, Object payload) {
        // Message type 1 sets the output. Only a different object resets renderedFirstFrame, so
        // the next sample rendered on the new output reports a first frame, while setting the same
        // surface again changes nothing.
        if (type == 1 && surface != payload) {
            surface = payload;
            renderedFirstFrame = false;
        }
    }

    @Override
    protected void onEnabled() {
        counters = new Scheduler2();
        droppedSinceMs = SystemClock.elapsedRealtime();
        final Scheduler2 enabled = counters;
        // Copied into a final local so the handler thread gets this session's counters.
        post(() -> listener.onComplete(enabled));
    }

    @Override
    protected void onDisabled() {
        // Flushes the drops first, so the drop event is queued ahead of the final counters.
        reportDroppedFrames();
        final Scheduler2 disabled = counters;
        post(() -> listener.onDone(disabled));
    }

    @Override
    protected void onFormatChanged(MediaFormat format) {
        final DecoderInput previous = inputFormat;
        // previous is null on the first format change after construction, and LoadInfo receives
        // that null.
        final DecoderInput current = DecoderInput.of(format);
        inputFormat = current;
        counters.formatChanges++;
        post(() -> listener.onLegacyEvent(current));
        post(() -> listener.onLoad(current, new LoadInfo(previous, current)));
        // Size events need both dimensions to be positive. A negative rotation becomes 0 and a
        // nonpositive pixel ratio becomes 1, so width 1280, height 720, rotation -1 and ratio 0 is
        // reported as 1280, 720, 0, 1.
        if (format.width > 0 && format.height > 0) {
            final int width = format.width;
            final int height = format.height;
            post(() -> listener.onEvent(new EventInfo(width, height)));
            if (eventDispatcher != null) {
                eventDispatcher.videoSizeChanged(width, height, Math.max(0, format.rotation),
                        format.pixelRatio > 0 ? format.pixelRatio : 1f);
            }
        }
    }

    @Override
    protected void onSampleRendered(long sampleTimeUs, long positionUs, int size) {
        // Example: a sample at 1,000,000 µs rendered when the position is 1,080,000 µs is 80,000
        // µs late, which is above 50,000. It is counted as dropped, and the first-frame check is
        // skipped.
        if (positionUs - sampleTimeUs > LATE_THRESHOLD_US) {
            counters.droppedSamples++;
            droppedFrames++;
            return;
        }
        counters.renderedSamples++;
        // The first-frame event needs an output. Samples rendered before a surface is set are
        // counted as rendered but report no first frame.
        if (!renderedFirstFrame && surface != null) {
            renderedFirstFrame = true;
            final Object output = surface;
            final long renderTimeMs = SystemClock.elapsedRealtime();
            post(() -> listener.onValue(output, renderTimeMs));
        }
    }

    private void reportDroppedFrames() {
        // Nothing is posted when no frame was dropped. The count resets after posting, while
        // droppedSinceMs keeps its value until the next enable.
        if (droppedFrames > 0) {
            final int count = droppedFrames;
            final long elapsedMs = SystemClock.elapsedRealtime() - droppedSinceMs;
            post(() -> listener.onCode(count, elapsedMs));
            droppedFrames = 0;
        }
    }

    /** Runs an event of the official listener on the listener's handler. */
    private void post(Runnable event) {
        // In the ProgressListener setup listener is null, so nothing is ever posted from here.
        if (listener != null && handler != null) {
            handler.post(event);
        }
    }
}

/*
 * Forwards MediaCodec frame-rendered events to a FrameCallbackHandler: on API 30 and above it
 * calls the handler directly, and below that it posts a message to the handler's queue.
 */
package app.ads.internal;

import android.media.MediaCodec;
import android.os.Message;

import java.util.Objects;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final OnFrameRenderedCallback target;
    public final CodecWrapper owner;

    public FrameRenderListener(CodecWrapper owner, OnFrameRenderedCallback target) {

        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The target must be a FrameCallbackHandler; any other callback type throws a
        // ClassCastException here.
        FrameCallbackHandler codecContainer = (FrameCallbackHandler) target;
        Objects.requireNonNull(codecContainer);
        if (PlatformInfo.SDK_INT >= 30) {
            codecContainer.handleFrameRendered(presentationTimeUs);
            return;
        }
        // Below API 30 the timestamp is split into two ints and posted to the handler.
        Message msg =
                codecContainer.handler.obtainMessage(
                        0,
                        (int) (presentationTimeUs >> 32),
                        (int) presentationTimeUs);
        // For example, a presentationTimeUs of 4294967301 (2^32 + 5) is sent as arg1 1 and arg2 5.
        // The message goes to the front of the queue, so it is handled before messages already
        // waiting.
        codecContainer.handler.sendMessageAtFrontOfQueue(msg);
    }
}

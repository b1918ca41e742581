/*
 * Sample reader that also acts as an Android Handler callback, built by passing 0 to the
 * AbstractSampleReader constructor. Each overridden method, from the ready and ended checks
 * through seeking, advancing, format support, stream reads and message handling, consists of throw
 * null, which raises NullPointerException, so none of them returns normally.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Message;

public final class HandlerSampleReader extends AbstractSampleReader implements Handler.Callback {
    protected HandlerSampleReader() {
        super(0);
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }

    @Override
    public final boolean handleMessage(Message parentTweakableOverridesMessage) {
        throw null;
    }

    @Override
    public final void onReset() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final void seekInternal(long positionUs, boolean joining) {
        throw null;
    }

    @Override
    public final void advance(long positionUs, long elapsedRealtimeUs) {
        throw null;
    }

    @Override
    public final int getFormatSupport(MediaFormat format) {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void onStreamRead(MediaFormat[] formats, long offsetUs, long startPositionUs) {
        throw null;
    }
}

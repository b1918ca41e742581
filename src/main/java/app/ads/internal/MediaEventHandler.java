/*
 * Applies player events that arrive as messages on a looper to the shared InternalPlayer state,
 * then tells its listeners. `msg.what` picks the event kind, and `arg1` and `obj` carry its data.
 * The counters `pendingPrepareCount` and `pendingSeekCount` act as gates: some results change
 * state only while no prepare or seek is still outstanding, so a late result is dropped. An
 * unknown message code throws.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MediaEventHandler extends Handler {

    public final InternalPlayer owner;

    public MediaEventHandler(InternalPlayer mediaState, Looper looper) {
        super(looper);
        owner = mediaState;
    }

    @Override
    public void handleMessage(Message msg) {
        InternalPlayer mediaState = owner;
        Objects.requireNonNull(mediaState);

        // Case 2 uses this as the loading flag: it stays true unless arg1 is 0.
        boolean enabled = true;
        switch (msg.what) {
            case 0:
                mediaState.pendingPrepareCount--;
                break;
            case 1:
                // Stores the new playback state, then reports it to listeners together with the
                // current playWhenReady.
                mediaState.playbackState = msg.arg1;
                for (InternalPlayerListener listener : mediaState.listeners) {
                    listener.onBuffering(mediaState.playWhenReady, mediaState.playbackState);
                }
                return;
            case 2:
                if (msg.arg1 == 0) {
                    enabled = false;
                }
                mediaState.isLoading = enabled;
                for (InternalPlayerListener listener : mediaState.listeners) {
                    listener.onPlayingChanged(mediaState.isLoading);
                }
                return;
            case 3:
                // A track selection is applied only when no prepare is pending. Otherwise it is
                // stale and is thrown away.
                if (mediaState.pendingPrepareCount == 0) {
                    SlotState slotState = (SlotState) msg.obj;
                    mediaState.tracksSelected = true;
                    mediaState.trackGroups = slotState.header;
                    mediaState.trackSelections = slotState.track;
                    Objects.requireNonNull(mediaState.trackSelector);
                    SelectionResult payload = (SelectionResult) slotState.tag;
                    for (InternalPlayerListener listener : mediaState.listeners) {
                        listener.onTracksChanged(mediaState.trackGroups, mediaState.trackSelections);
                    }
                }
                return;
            case 4:
                // Each seek acknowledgement lowers the counter, and only the last one is applied.
                // For example, with 2 pending, the first message leaves 1 and is ignored, and the
                // second reaches 0 and stores its PlaybackInfo. A non-zero arg1 also fires
                // onPrepared.
                mediaState.pendingSeekCount--;
                if (mediaState.pendingSeekCount == 0) {
                    mediaState.lastResult = (InternalPlayer.PlaybackInfo) msg.obj;
                    if (msg.arg1 != 0) {
                        for (InternalPlayerListener listener : mediaState.listeners) {
                            listener.onPrepared();
                        }
                    }
                }
                return;
            case 5:
                // Same as case 4 but without decrementing: it is applied only if no seeks are
                // outstanding, and onPrepared always fires.
                if (mediaState.pendingSeekCount == 0) {
                    mediaState.lastResult = (InternalPlayer.PlaybackInfo) msg.obj;
                    for (InternalPlayerListener listener : mediaState.listeners) {
                        listener.onPrepared();
                    }
                }
                return;
            case 6:
                PositionUpdate positionUpdate = (PositionUpdate) msg.obj;
                // The update can settle several seeks at once, so its count is subtracted before
                // the prepare gate is checked.
                mediaState.pendingSeekCount -= positionUpdate.count;
                if (mediaState.pendingPrepareCount == 0) {
                    mediaState.timeline = positionUpdate.position;
                    mediaState.manifest = positionUpdate.duration;
                    mediaState.lastResult = positionUpdate.result;
                    for (InternalPlayerListener listener : mediaState.listeners) {
                        listener.onSourceUpdated(mediaState.timeline, mediaState.manifest);
                    }
                }
                return;
            case 7:
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) msg.obj;
                // Listeners hear nothing when the new speed equals the current one.
                if (!mediaState.playbackSpeed.equals(playbackSpeed)) {
                    mediaState.playbackSpeed = playbackSpeed;
                    for (InternalPlayerListener listener : mediaState.listeners) {
                        listener.onVideoSizeChanged(playbackSpeed);
                    }
                }
                return;
            case 8:
                WrappedException3 wrappedError = (WrappedException3) msg.obj;
                for (InternalPlayerListener listener : mediaState.listeners) {
                    listener.onError(wrappedError);
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }
}

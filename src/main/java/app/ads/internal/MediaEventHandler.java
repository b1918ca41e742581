package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MediaEventHandler extends Handler {

    public final PlaybackState owner;

    public MediaEventHandler(PlaybackState mediaState, Looper looper) {
        super(looper);
        owner = mediaState;
    }

    @Override
    public void handleMessage(Message msg) {
        PlaybackState mediaState = owner;
        Objects.requireNonNull(mediaState);

        boolean enabled = true;
        switch (msg.what) {
            case 0:
                mediaState.pendingCount--;
                break;
            case 1:
                mediaState.height = msg.arg1;
                for (StateListener listener : mediaState.listeners) {
                    listener.onSizeChanged(mediaState.width, mediaState.height);
                }
                return;
            case 2:
                if (msg.arg1 == 0) {
                    enabled = false;
                }
                mediaState.enabled = enabled;
                for (StateListener listener : mediaState.listeners) {
                    listener.onEnabledChanged(mediaState.enabled);
                }
                return;
            case 3:
                if (mediaState.pendingCount == 0) {
                    SlotState slotState = (SlotState) msg.obj;
                    mediaState.ready = true;
                    mediaState.header = slotState.header;
                    mediaState.track = slotState.track;
                    Objects.requireNonNull(mediaState.trackSelector);
                    TrackPayload payload = (TrackPayload) slotState.payload;
                    for (StateListener listener : mediaState.listeners) {
                        listener.onStateChanged(mediaState.header, mediaState.track);
                    }
                }
                return;
            case 4:
                mediaState.pendingUpdates--;
                if (mediaState.pendingUpdates == 0) {
                    mediaState.lastResult = (ResultHolder) msg.obj;
                    if (msg.arg1 != 0) {
                        for (StateListener listener : mediaState.listeners) {
                            listener.onCompleted();
                        }
                    }
                }
                return;
            case 5:
                if (mediaState.pendingUpdates == 0) {
                    mediaState.lastResult = (ResultHolder) msg.obj;
                    for (StateListener listener : mediaState.listeners) {
                        listener.onCompleted();
                    }
                }
                return;
            case 6:
                PositionUpdate positionUpdate = (PositionUpdate) msg.obj;
                mediaState.pendingUpdates -= positionUpdate.count;
                if (mediaState.pendingCount == 0) {
                    mediaState.position = positionUpdate.position;
                    mediaState.duration = positionUpdate.duration;
                    mediaState.lastResult = positionUpdate.result;
                    for (StateListener listener : mediaState.listeners) {
                        listener.onReady(mediaState.position, mediaState.duration);
                    }
                }
                return;
            case 7:
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) msg.obj;
                if (!mediaState.playbackSpeed.equals(playbackSpeed)) {
                    mediaState.playbackSpeed = playbackSpeed;
                    for (StateListener listener : mediaState.listeners) {
                        listener.onPlaybackSpeedChanged(playbackSpeed);
                    }
                }
                return;
            case 8:
                WrappedException3 wrappedError = (WrappedException3) msg.obj;
                for (StateListener listener : mediaState.listeners) {
                    listener.onError(wrappedError);
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }
}

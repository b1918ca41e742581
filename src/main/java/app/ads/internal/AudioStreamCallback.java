package app.ads.internal;

import android.media.AudioTrack;
import app.common.base.CheckUtil;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {

    public final AudioSink owner;
    public AudioStreamCallback(AudioSink audioSink, AudioStream audioStream) {
        this.owner = audioSink;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int i) {
        AudioStream audioStream = this.owner.stream;
        CheckUtil.checkArgument(track == audioStream.audioTrack);
        AudioSinkListener listener = audioStream.listener;
        if (listener != null && audioStream.isRunning) {
            WakeupListener wakeupListener = listener.owner.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        AudioStream audioStream = this.owner.stream;
        CheckUtil.checkArgument(track == audioStream.audioTrack);
        AudioSinkListener listener = audioStream.listener;
        if (listener != null && audioStream.isRunning) {
            WakeupListener wakeupListener = listener.owner.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }
}

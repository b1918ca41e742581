/*
 * Passes AudioTrack stream events on to the renderer's wakeup listener. A data request and a
 * teardown from the sink's own track both wake the renderer. This only happens while the sink has
 * an error listener set and isRunning is true.
 */
package app.ads.internal;

import android.media.AudioTrack;
import app.ads.internal.Preconditions;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {

    public final AudioEventListener owner;
    /**
     * The second argument is not stored; the sink is always reached through owner.parent.
     */
    public AudioStreamCallback(AudioEventListener audioSink, AudioTrackSink audioStream) {
        this.owner = audioSink;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int i) {
        AudioTrackSink audioStream = this.owner.parent;
        // Accepts only callbacks that come from the sink's current AudioTrack.
        Preconditions.checkArgument(track == audioStream.audioTrack);
        AudioSinkErrorListener listener = audioStream.listener;
        if (listener != null && audioStream.isRunning) {
            WakeupListener wakeupListener = listener.renderer.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        AudioTrackSink audioStream = this.owner.parent;
        Preconditions.checkArgument(track == audioStream.audioTrack);
        AudioSinkErrorListener listener = audioStream.listener;
        if (listener != null && audioStream.isRunning) {
            WakeupListener wakeupListener = listener.renderer.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }
}

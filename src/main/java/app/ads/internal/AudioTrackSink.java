package app.ads.internal;

import android.media.AudioTrack;

/** What the offload stream callbacks read of the audio sink (ExoPlayer's DefaultAudioSink): its track, its listener and whether it plays. */
public final class AudioTrackSink {
    /**
     * The callbacks read these public, unsynchronized fields as they stand, with no copy.
     */
    public AudioTrack audioTrack;
    public AudioSinkErrorListener listener;
    public boolean isRunning;
}

package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackInfo: the playback state a player reports (Player.STATE_*). */
public final class PlaybackInfo {
    public final int playbackState;

    public PlaybackInfo(int playbackState) {
        this.playbackState = playbackState;
    }
}

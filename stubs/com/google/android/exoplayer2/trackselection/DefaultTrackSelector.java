package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's DefaultTrackSelector: the player here selects no tracks (nothing is rendered). */
public class DefaultTrackSelector {
    public DefaultTrackSelector() {
    }
}

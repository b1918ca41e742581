package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DefaultLoadControl: nothing is buffered by the player here. */
public class DefaultLoadControl {
    public DefaultLoadControl() {
    }
}

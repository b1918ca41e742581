package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters (a listener parameter type only). */
public final class PlaybackParameters {
}

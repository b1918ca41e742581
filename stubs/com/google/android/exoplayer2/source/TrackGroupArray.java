package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroupArray (a listener parameter type only). */
public final class TrackGroupArray {
}

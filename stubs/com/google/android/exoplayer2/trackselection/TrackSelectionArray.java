package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelectionArray (a listener parameter type only). */
public final class TrackSelectionArray {
}

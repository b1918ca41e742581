package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Timeline (a listener parameter type only). */
public abstract class Timeline {
}

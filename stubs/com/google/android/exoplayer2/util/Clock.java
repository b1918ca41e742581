package com.google.android.exoplayer2.util;

import android.os.SystemClock;

/** Stand-in for ExoPlayer's Clock: the time source of the player and the bandwidth meter. */
public interface Clock {
    /** The system's elapsed-realtime clock (the main looper's clock under a test). */
    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}

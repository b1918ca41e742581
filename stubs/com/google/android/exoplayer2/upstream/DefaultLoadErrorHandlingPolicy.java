package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: a failed read is not retried by the player here. */
public class DefaultLoadErrorHandlingPolicy {
    public DefaultLoadErrorHandlingPolicy() {
    }
}

package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlaybackException: why playback failed. */
public final class ExoPlaybackException extends Exception {
    /**
     * Carries no type, unlike ExoPlayer's, which marks a source, renderer or unexpected failure.
     */
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}

package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory: the media source here hands the file to FFmpeg instead. */
public class DefaultExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}

package com.google.android.exoplayer2.source;

import android.content.ContentResolver;
import android.net.Uri;

import org.bytedeco.javacv.FFmpegFrameGrabber;

import java.io.IOException;
import java.io.InputStream;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Stand-in for ExoPlayer's ExtractorMediaSource: a media file (a path, file:// or content:// URI). Preparing it
 * opens the file with FFmpeg (JavaCV) and reads its duration; nothing is decoded.
 */
public final class ExtractorMediaSource extends BaseMediaSource {
    public final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    /**
     * Unlike ExoPlayer, which uses them all, this keeps only the URI and data source factory; the
     * other arguments are ignored.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
            String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public long prepareSource() throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return readDurationUs(new FFmpegFrameGrabber(uri.getPath()));
        }
        try (InputStream in = dataSourceFactory.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No content at " + uri);
            }
            return readDurationUs(new FFmpegFrameGrabber(in));
        }
    }

    private static long readDurationUs(FFmpegFrameGrabber grabber) throws IOException {
        try {
            grabber.start();
            return Math.max(0, grabber.getLengthInTime());
        } finally {
            grabber.release();
        }
    }
}

package r.o.w.q.d1;

import android.content.ContentResolver;
import android.net.Uri;

import org.bytedeco.javacv.FFmpegFrameGrabber;

import java.io.IOException;
import java.io.InputStream;

import r.o.w.q.h1.a;
import r.o.w.q.h1.c;
import r.o.w.q.z0.t_2;

/**
 * Stand-in for ExoPlayer's ExtractorMediaSource: a media file (a path, file:// or content:// URI). Preparing it
 * opens the file with FFmpeg (JavaCV) and reads its duration; nothing is decoded.
 */
public final class v extends k {
    public final Uri uri;
    private final a dataSourceFactory;

    public v(Uri uri, a dataSourceFactory, t_2 extractorsFactory, c loadErrorHandlingPolicy, String customCacheKey,
            int continueLoadingCheckIntervalBytes, Object tag) {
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

package app.ads.internal;

import android.net.Uri;

/** Thrown when none of the extractors recognises a stream (ExoPlayer's UnrecognizedInputFormatException). */
public final class ExtractorException extends ParserException {
    /**
     * The stream that none of the extractors recognised.
     */
    public final Uri uri;

    public ExtractorException(String message, Uri uri) {
        super(message, null, false, 1);
        this.uri = uri;
    }
}

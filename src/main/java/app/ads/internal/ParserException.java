package app.ads.internal;

import java.io.IOException;

/** Thrown when media data cannot be parsed: a malformed container or manifest. */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    /**
     * dataType says which kind of data failed; contentIsMalformed marks data that is broken rather
     * than unsupported.
     */
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A container whose content is malformed (data type 1, media). */
    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause, true, 1);
    }
}

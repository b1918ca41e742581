package app.ads.internal;

import java.io.IOException;

/**
 * Failure of a media data source, with the reason code of the failure (2000 = unspecified I/O error).
 */
public class BaseAdException extends IOException {
    public final int reason;

    public BaseAdException(String message) {
        super(message);
        // With no reason given, this falls back to 2000, the unspecified I/O error.
        this.reason = 2000;
    }

    public BaseAdException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    /**
     * As with IOException(Throwable), the message is taken from the cause (its toString) when the
     * cause is not null.
     */
    public BaseAdException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}

package app.ads.internal;

import java.io.IOException;

/** A failure of a sample stream or of the load that feeds it. */
public final class SampleStreamException extends IOException {
    public SampleStreamException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message becomes the cause's toString, as in IOException.
     */
    public SampleStreamException(Throwable cause) {
        super(cause);
    }
}

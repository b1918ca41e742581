package app.ads.internal;

import java.io.IOException;

/**
 * Thrown by a coded writer over a fixed array when the message does not fit.
 */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    /**
     * The caller's detail goes after the fixed text, so every instance's message starts the same
     * way.
     */
    public OutOfSpaceException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }
}

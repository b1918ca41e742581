package app.ads.internal;

import java.io.IOException;

/**
 * Wrapping of checked and runtime exceptions.
 */
public final class WrappedException3 extends Exception {
    /**
     * Has no message of its own; the cause carries the detail.
     */
    public WrappedException3(final Throwable cause) {
        super(null, cause);
    }

    /**
     * Creates a new WrappedException3 from an {@link IOException}.
     */
    public static WrappedException3 ofIo(final IOException source) {
        return new WrappedException3(source);
    }

    /**
     * Creates a new WrappedException3 from a {@link RuntimeException}.
     */
    public static WrappedException3 ofRuntime(final RuntimeException source) {
        return new WrappedException3(source);
    }
}

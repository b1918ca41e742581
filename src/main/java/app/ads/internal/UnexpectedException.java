package app.ads.internal;

import java.io.IOException;

/**
 * Wraps an unexpected throwable, describing it by its class name and message.
 */
public final class UnexpectedException extends IOException {

    public UnexpectedException(Throwable cause) {
        super(
                "Unexpected "
                        + cause.getClass().getSimpleName()
                        + ": "
                        + cause.getMessage(),
                cause);
    }
}

/*
 * Checked exception for an ad that could not be shown, built from a message, a cause or both.
 */
package app.ads.internal;

/**
 * An ad could not be shown.
 */
public final class AdShowException extends Exception {
    public AdShowException(String message) {
        super(message);
    }

    public AdShowException(Throwable cause) {
        super(cause);
    }

    public AdShowException(String message, Throwable cause) {
        super(message, cause);
    }
}

package app.ads.internal;

/**
 * Thrown when an ad response cannot be converted from its JSON form.
 */
public final class ConversionException extends Exception {
    /**
     * Keeps the underlying failure as cause so its stack trace stays attached.
     */
    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}

package app.ads.internal;

/**
 * Ad load failure with an error code and the error that caused it (null when none).
 */
public final class AdLoadException extends Exception {
    public final int errorCode;
    public final AdResponseParcel previousError;

    public AdLoadException(int errorCode, AdResponseParcel previousError) {
        // The message is the cause's name, or null when no cause error was given.
        super(previousError == null ? null : previousError.name);
        this.errorCode = errorCode;
        this.previousError = previousError;
    }
}

package app.ads.internal;

/** Thrown when a file carries no (or no readable) APK Signature Scheme v2 block. */
public class SignatureNotFoundException extends Exception {
    /**
     * A checked exception, so callers must handle the case where an APK has no usable v2 block.
     */
    public SignatureNotFoundException(String message) {
        super(message);
    }
}

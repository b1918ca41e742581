package app.ads.internal;

/** AesCipher's failure: the cipher could not encrypt or decrypt the data. */
public final class CipherException extends Exception {
    public CipherException() {
    }

    /**
     * The cipher's own failure is kept as the cause.
     */
    public CipherException(Throwable cause) {
        super(cause);
    }
}

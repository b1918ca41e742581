package app.ads.internal;

/** A failure of DroidGuardLoader, with the code it is logged under. */
public final class GuardException extends Exception {
    /**
     * Kept apart from the message so the log can tell one failure from another by number.
     */
    public final int code;

    public GuardException(int code, String message) {
        super(message);
        this.code = code;
    }

    public GuardException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}

package app.ads.internal;

/** An audio processor cannot take the given input format. */
public final class UnhandledFormatException extends Exception {
    /**
     * The message names the rejected format through its string form.
     */
    public UnhandledFormatException(AudioFormat format) {
        super("Unhandled format: " + format);
    }
}

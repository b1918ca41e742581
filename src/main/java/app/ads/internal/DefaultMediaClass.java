package app.ads.internal;

/** The media crypto type a format with protection data gets when none is set: no real decryption is available. */
public final class DefaultMediaClass {
    /**
     * Private constructor, so the class is never instantiated.
     */
    private DefaultMediaClass() {
    }
}

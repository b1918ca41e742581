package app.ads.internal;

/** Class-initialization marker of the ID3 metadata decoder, read before peeking an ID3 tag. */
public final class DecoderInit {
    public static final int VALUE = 0;

    /**
     * Private, so the class only holds its constant and is never instantiated.
     */
    private DecoderInit() {
    }
}

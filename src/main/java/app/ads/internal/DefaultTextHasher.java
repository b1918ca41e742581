package app.ads.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes a shingle to numBits bits (at most 64): the first bits of the MD5 digest of its UTF-8 bytes, in whole bytes. */
public final class DefaultTextHasher implements TextHasher {
    public final int numBits;

    public DefaultTextHasher(int numBits) {
        this.numBits = numBits;
    }

    @Override
    public final byte[] hash(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Rounds up to whole bytes and masks the spare low bits, e.g. numBits 12 keeps 2 bytes,
        // the second ANDed with 0xF0.
        byte[] bits = new byte[(numBits + 7) / 8];
        // MD5 gives 16 bytes, so numBits above 128 makes this copy throw.
        System.arraycopy(digest, 0, bits, 0, bits.length);
        if (numBits % 8 != 0) {
            bits[bits.length - 1] &= (byte) (0xff << (8 - numBits % 8));
        }
        return bits;
    }
}

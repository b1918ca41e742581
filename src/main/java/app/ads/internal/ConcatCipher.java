/*
 * Transforms data with the primary primitive of a MessageInput and prefixes the result with that
 * primary's identifier, so the output is the identifier followed by the transformed bytes.
 */
package app.ads.internal;

import ads.util.AdsUtil;

import java.security.GeneralSecurityException;

public final class ConcatCipher implements ByteTransform {
    public final MessageInput<ByteTransform> primitives;

    public ConcatCipher(MessageInput msgProv) {
        this.primitives = msgProv;
    }

    public final byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return AdsUtil.concat(this.primitives.primary.getIdentifier(), ((ByteTransform) this.primitives.primary.primitive).transform(plaintext, associatedData));
    }
}

package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import ads.util.AdsUtil;

/**
 * Combines a MAC and a byte cipher.
 */
public final class AeadCipher implements ByteTransform {
    public final BytesCipher cipher;
    public final BytesCipher mac;

    public AeadCipher(BytesCipher mac, BytesCipher cipher) {
        this.mac = mac;
        this.cipher = cipher;
    }

    @Override
    public final byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The plaintext is encrypted first; the tag is computed over the result.
        byte[] ciphertext = cipher.encrypt(plaintext);
        // The MAC input is the associated data, then the ciphertext, then eight zero bytes from a long
        // 0.
        byte[] tag = mac.encrypt(AdsUtil.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(0L).array(), 8)));
        // Output layout: the tag first, then the cipher output.
        return AdsUtil.concat(tag, ciphertext);
    }
}

/*
 * Encrypts bytes with AES in counter mode under a fixed key, drawing a fresh random IV on every
 * call and putting it in front of the ciphertext so the counter can be rebuilt. The constructor
 * checks the key size and allows IV sizes from 12 to 16 bytes.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode with a random IV per message (Tink's AesCtrJceCipher); the output is the IV, then the ciphertext. */
public final class AesCtrCipher implements BytesCipher {
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public AesCtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        Validators.validateKeySize(key.length);
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Keeps ivSize + plaintext.length within int range, because that sum sizes the output
        // array.
        if (plaintext.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
        }
        byte[] iv = RandomBytes.randomBytes(ivSize);
        // Bytes past ivSize stay zero and act as the block counter; with a 12-byte IV, the last 4
        // bytes count up from 0.
        byte[] counter = new byte[16];
        System.arraycopy(iv, 0, counter, 0, ivSize);
        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(counter));
        // For example, a 12-byte IV and a 100-byte plaintext give 112 bytes, and doFinal writes
        // the ciphertext starting at offset ivSize.
        byte[] out = new byte[ivSize + plaintext.length];
        System.arraycopy(iv, 0, out, 0, ivSize);
        cipher.doFinal(plaintext, 0, plaintext.length, out, ivSize);
        return out;
    }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV AEAD over the raw key bytes (Tink's AesGcmSiv): a random 12-byte nonce per message;
 * the output is the nonce, then the ciphertext with its 16-byte tag. The cipher comes from the
 * platform ("AES/GCM-SIV/NoPadding"), one per thread.
 */
public final class KeyBytesPrimitive implements ByteTransform {
    /**
     * One cipher per thread, because a Cipher holds state between init and doFinal and cannot be
     * shared across threads.
     */
    private static final ThreadLocal CIPHERS = new GcmSivCipherHolder();

    public final SecretKeySpec keySpec;

    public KeyBytesPrimitive(byte[] key) throws GeneralSecurityException {
        // The key length is checked before the key is used.
        Validators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A fresh random nonce for every call.
        byte[] nonce = RandomBytes.randomBytes(12);
        Cipher cipher = (Cipher) CIPHERS.get();
        // 128-bit tag, which adds 16 bytes to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, nonce));
        // Associated data must be given before doFinal. Null and empty data are both skipped.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] ciphertext = cipher.doFinal(plaintext);
        // Output length is 12 + plaintext + 16. For example, a 100-byte plaintext gives 128 bytes.
        byte[] out = new byte[12 + ciphertext.length];
        System.arraycopy(nonce, 0, out, 0, 12);
        System.arraycopy(ciphertext, 0, out, 12, ciphertext.length);
        return out;
    }
}

/*
 * Encrypts with AES-GCM under a key whose length Validators checks. Every call draws a fresh IV
 * and puts it in front of the ciphertext, so the output carries all a decrypter needs except the
 * key.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM AEAD (Tink's AesGcmJce): a random 12-byte IV per message; the output is the IV, then the ciphertext with its 16-byte tag. */
public final class AesGcmAead implements ByteTransform {
    public final SecretKeySpec keySpec;

    public AesGcmAead(byte[] key) throws GeneralSecurityException {
        // The length is checked before the key spec is built, so a rejected length throws
        // GeneralSecurityException and no instance is made.
        Validators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = RandomBytes.randomBytes(12);
        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
        // Null and empty associated data are treated alike: no AAD is fed to the cipher.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] ciphertext = cipher.doFinal(plaintext);
        // Output size is 12 plus the plaintext length plus the 16-byte tag; a 10-byte plaintext
        // gives 12 + 26 = 38 bytes.
        byte[] out = new byte[iv.length + ciphertext.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(ciphertext, 0, out, iv.length, ciphertext.length);
        return out;
    }
}

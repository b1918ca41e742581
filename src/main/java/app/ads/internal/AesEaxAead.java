/*
 * Encrypts with associated data using AES-EAX. The constructor computes the two CMAC subkeys from
 * the key once. For each message, transform draws a random nonce, derives the counter start block
 * and the header MAC with tagged OMAC, encrypts, takes the MAC of the ciphertext, and XORs the
 * three MACs into the tag.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX AEAD (Tink's AesEaxJce): a random nonce of the IV size; N = OMAC0(nonce), H = OMAC1(aad),
 * C = AES-CTR from N, tag = N ^ H ^ OMAC2(C). The output is the nonce, C, then the 16-byte tag.
 */
public final class AesEaxAead implements ByteTransform {
    private static final int BLOCK = 16;

    public final SecretKeySpec keySpec;
    public final int ivSize;
    private final byte[] k1;
    private final byte[] k2;

    public AesEaxAead(byte[] key, int ivSize) throws GeneralSecurityException {
        Validators.validateKeySize(key.length);
        // A bad IV size throws IllegalArgumentException, not the GeneralSecurityException that the
        // key-size check throws.
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
        Cipher ecb = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, keySpec);
        // k1 = dbl(AES_K(sixteen zero bytes)) and k2 = dbl(k1); omac uses k1 when the last block
        // is full and k2 when it is padded.
        this.k1 = dbl(ecb.doFinal(new byte[BLOCK]));
        this.k2 = dbl(k1);
    }

    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.randomBytes(ivSize);
        Cipher ecb = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] n = omac(ecb, 0, nonce);
        // Null associated data counts as empty, so H is the OMAC of the tag block alone.
        byte[] h = omac(ecb, 1, associatedData == null ? new byte[0] : associatedData);
        Cipher ctr = EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        // The whole 16-byte N serves as the initial counter block.
        ctr.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(n));
        byte[] ciphertext = ctr.doFinal(plaintext);
        byte[] t = omac(ecb, 2, ciphertext);
        // For example, a 12-byte nonce and a 10-byte plaintext give 12 + 10 + 16 = 38 bytes.
        byte[] out = new byte[ivSize + ciphertext.length + BLOCK];
        System.arraycopy(nonce, 0, out, 0, ivSize);
        System.arraycopy(ciphertext, 0, out, ivSize, ciphertext.length);
        for (int i = 0; i < BLOCK; i++) {
            out[ivSize + ciphertext.length + i] = (byte) (n[i] ^ h[i] ^ t[i]);
        }
        return out;
    }

    /** CMAC of the 16-byte block holding tag, followed by data. */
    private byte[] omac(Cipher ecb, int tag, byte[] data) throws GeneralSecurityException {
        // Because the tag block comes first, the message is never empty and has at least one
        // block.
        byte[] message = new byte[BLOCK + data.length];
        message[BLOCK - 1] = (byte) tag;
        System.arraycopy(data, 0, message, BLOCK, data.length);
        // Worked case: 5 data bytes make a 21-byte message of 2 blocks, and the 5-byte second
        // block is padded with 0x80 and zeros and XORed with k2; empty data gives one full block
        // XORed with k1.
        int blocks = (message.length + BLOCK - 1) / BLOCK;
        boolean complete = message.length % BLOCK == 0;
        byte[] state = new byte[BLOCK];
        for (int b = 0; b < blocks; b++) {
            byte[] block = Arrays.copyOfRange(message, b * BLOCK, Math.min(message.length, (b + 1) * BLOCK));
            if (b == blocks - 1) {
                byte[] last = new byte[BLOCK];
                System.arraycopy(block, 0, last, 0, block.length);
                if (!complete) {
                    last[block.length] = (byte) 0x80;
                }
                byte[] subKey = complete ? k1 : k2;
                for (int i = 0; i < BLOCK; i++) {
                    last[i] ^= subKey[i];
                }
                block = last;
            }
            for (int i = 0; i < BLOCK; i++) {
                state[i] ^= block[i];
            }
            state = ecb.doFinal(state);
        }
        return state;
    }

    /** Doubling in GF(2^128), as CMAC derives its subkeys. */
    private static byte[] dbl(byte[] value) {
        byte[] out = new byte[BLOCK];
        for (int i = 0; i < BLOCK; i++) {
            // Shifts the 128-bit value left by one bit, each byte taking in the top bit of the
            // byte after it.
            out[i] = (byte) (value[i] << 1 | (i + 1 < BLOCK ? (value[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((value[0] & 0x80) != 0) {
            // When the top bit shifted out was set, the result is reduced by XORing the field
            // constant 0x87 into the lowest byte.
            out[BLOCK - 1] ^= (byte) 0x87;
        }
        return out;
    }
}

/*
 * Encrypts each message under a fresh random nonce and prefixes the output with that nonce, so a
 * reader can split it off. The 24-byte nonce path derives a per-message subkey with hChaCha20,
 * which works through quarterRound and littleEndian. The cipher then runs with a 12-byte IV built
 * from the nonce's tail.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 AEAD (Tink's ChaCha20Poly1305): a random 12-byte nonce per message; the output
 * is the nonce, then the ciphertext and its 16-byte tag. With a 24-byte nonce it is XChaCha20-Poly1305:
 * an HChaCha20 subkey of the first 16 nonce bytes encrypts under the last 8.
 */
public final class ChaCha20Poly1305Aead implements ByteTransform {
    public final byte[] key;
    public final int nonceSize;

    public ChaCha20Poly1305Aead(byte[] key, int nonceSize) throws GeneralSecurityException {
        // The check ensures both SecretKeySpec and the hChaCha20 key loop, which reads bytes 0 to
        // 31, get exactly 32 bytes.
        if (key.length != 32) {
            throw new GeneralSecurityException("The key length in bytes must be 32.");
        }
        // The clone keeps later changes to the caller's array from altering this key.
        this.key = key.clone();
        this.nonceSize = nonceSize;
    }

    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.randomBytes(nonceSize);
        byte[] subKey = key;
        byte[] ivBytes = nonce;
        if (nonceSize == 24) {
            subKey = hChaCha20(key, nonce);
            ivBytes = new byte[12];
            // The IV is four zero bytes followed by nonce bytes 16 to 23 at positions 4 to 11.
            System.arraycopy(nonce, 16, ivBytes, 4, 8);
        }
        Cipher cipher = EngineFactory.CIPHER.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(subKey, "ChaCha20"), new IvParameterSpec(ivBytes));
        // A null and an empty associated data array give the same tag, because neither is fed to
        // the cipher.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] ciphertext = cipher.doFinal(plaintext);
        // For example, a 100-byte plaintext with a 12-byte nonce gives 12 + 100 + 16 (tag) = 128
        // bytes.
        byte[] out = new byte[nonceSize + ciphertext.length];
        System.arraycopy(nonce, 0, out, 0, nonceSize);
        System.arraycopy(ciphertext, 0, out, nonceSize, ciphertext.length);
        return out;
    }

    /** HChaCha20 of the key and the first 16 nonce bytes: 20 rounds, words 0-3 and 12-15 of the state. */
    static byte[] hChaCha20(byte[] key, byte[] nonce) {
        int[] s = new int[16];
        // These are the four constant words of the ChaCha20 standard, in state words 0 to 3.
        s[0] = 0x61707865;
        s[1] = 0x3320646e;
        s[2] = 0x79622d32;
        s[3] = 0x6b206574;
        for (int i = 0; i < 8; i++) {
            s[4 + i] = littleEndian(key, 4 * i);
        }
        for (int i = 0; i < 4; i++) {
            // Only nonce bytes 0 to 15 enter the state; bytes 16 to 23 go into the IV in
            // transform.
            s[12 + i] = littleEndian(nonce, 4 * i);
        }
        for (int round = 0; round < 10; round++) {
            quarterRound(s, 0, 4, 8, 12);
            quarterRound(s, 1, 5, 9, 13);
            quarterRound(s, 2, 6, 10, 14);
            quarterRound(s, 3, 7, 11, 15);
            // The first four calls mix the columns and these four mix the diagonals, so each loop
            // pass is two rounds.
            quarterRound(s, 0, 5, 10, 15);
            quarterRound(s, 1, 6, 11, 12);
            quarterRound(s, 2, 7, 8, 13);
            quarterRound(s, 3, 4, 9, 14);
        }
        byte[] out = new byte[32];
        // Unlike the ChaCha20 block function, HChaCha20 does not add the input state back before
        // output.
        int[] words = {s[0], s[1], s[2], s[3], s[12], s[13], s[14], s[15]};
        for (int i = 0; i < 8; i++) {
            for (int b = 0; b < 4; b++) {
                // Each word is written little-endian, lowest byte first.
                out[4 * i + b] = (byte) (words[i] >>> (8 * b));
            }
        }
        return out;
    }

    private static void quarterRound(int[] s, int a, int b, int c, int d) {
        // The int additions wrap around, which gives the modulo 2^32 arithmetic the standard
        // requires. The rotations are by 16, 12, 8 and 7 bits.
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }

    private static int littleEndian(byte[] bytes, int offset) {
        // For example, bytes 01 02 03 04 give 0x04030201.
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                | (bytes[offset + 3] & 0xff) << 24;
    }
}

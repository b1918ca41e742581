/*
 * Encrypts to one fixed recipient public key. transform draws a fresh ephemeral key pair on the
 * recipient's curve and agrees a shared secret by ECDH. It then derives a key of demHelper.keySize
 * bytes with hkdf, from the encoded ephemeral point followed by that secret. demHelper turns the
 * key into the AEAD that seals the plaintext. All settings are fixed at construction, and each
 * call works only on its own locals.
 */
package app.ads.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * ECIES-AEAD-HKDF hybrid encryption to a recipient's EC public key (Tink's
 * EciesAeadHkdfHybridEncrypt): an ephemeral key pair on the recipient's curve, ECDH, HKDF of the
 * encoded ephemeral point and the shared secret (salt, context info) into the DEM key; the output
 * is the encoded ephemeral point, then the DEM ciphertext.
 */
public final class EcPublicKeyHolder implements ByteTransform {
    /**
     * Shared zero-length array that stands in for missing context info and serves as the AEAD's
     * associated data.
     */
    private static final byte[] EMPTY_AAD = new byte[0];

    public final ECPublicKey recipientPublicKey;
    public final byte[] hkdfSalt;
    public final String hkdfHmacAlgorithm;
    public final int pointFormat;
    public final KeyTemplateParser demHelper;

    public EcPublicKeyHolder(ECPublicKey recipientPublicKey, byte[] hkdfSalt, String hkdfHmacAlgorithm, int pointFormat,
            KeyTemplateParser demHelper) {
        this.recipientPublicKey = recipientPublicKey;
        this.hkdfSalt = hkdfSalt;
        this.hkdfHmacAlgorithm = hkdfHmacAlgorithm;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }

    /** Encrypts the plaintext; the second argument is the HKDF context info. */
    @Override
    public byte[] transform(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        ECParameterSpec spec = recipientPublicKey.getParams();
        // A new ephemeral pair is generated on every call, so the same plaintext encrypts to a
        // different output each time.
        KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("EC");
        generator.initialize(spec);
        KeyPair ephemeral = generator.generateKeyPair();
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipientPublicKey, true);
        byte[] sharedSecret = agreement.generateSecret();
        // The ephemeral point is encoded, not the recipient's, and its bytes go both into the key
        // derivation input and in front of the ciphertext.
        byte[] kemBytes = encodePoint(spec, ((ECPublicKey) ephemeral.getPublic()).getW(), pointFormat);
        // ikm is the encoded point followed by the shared secret; for example, a 65-byte
        // uncompressed point and a 32-byte secret give 97 bytes.
        byte[] ikm = new byte[kemBytes.length + sharedSecret.length];
        System.arraycopy(kemBytes, 0, ikm, 0, kemBytes.length);
        System.arraycopy(sharedSecret, 0, ikm, kemBytes.length, sharedSecret.length);
        byte[] symmetricKey = hkdf(hkdfHmacAlgorithm, ikm, hkdfSalt, contextInfo == null ? EMPTY_AAD : contextInfo,
                demHelper.keySize);
        // The DEM seals with empty associated data, so the context info affects only the derived
        // key.
        byte[] ciphertext = demHelper.getAead(symmetricKey).transform(plaintext, EMPTY_AAD);
        // The output is the encoded point, then the ciphertext, so its length is the point size
        // plus the ciphertext size.
        byte[] out = new byte[kemBytes.length + ciphertext.length];
        System.arraycopy(kemBytes, 0, out, 0, kemBytes.length);
        System.arraycopy(ciphertext, 0, out, kemBytes.length, ciphertext.length);
        return out;
    }

    /** The point in the format's encoding: 1 uncompressed (0x04 x y), 2 compressed (0x02/0x03 x), 3 x y without prefix. */
    static byte[] encodePoint(ECParameterSpec spec, ECPoint point, int format) throws GeneralSecurityException {
        // Bytes per coordinate, with the field size rounded up to whole bytes: 256 bits gives 32
        // and 521 bits gives 66, so format 1 yields 65 or 133 bytes.
        int size = (spec.getCurve().getField().getFieldSize() + 7) / 8;
        byte[] x = toFixed(point.getAffineX(), size);
        byte[] y = toFixed(point.getAffineY(), size);
        switch (format) {
            case 1: {
                byte[] out = new byte[1 + 2 * size];
                out[0] = 4;
                System.arraycopy(x, 0, out, 1, size);
                System.arraycopy(y, 0, out, 1 + size, size);
                return out;
            }
            case 2: {
                byte[] out = new byte[1 + size];
                // Prefix 3 marks an odd y and prefix 2 an even y, which together with x identifies
                // the point.
                out[0] = (byte) (point.getAffineY().testBit(0) ? 3 : 2);
                System.arraycopy(x, 0, out, 1, size);
                return out;
            }
            case 3: {
                byte[] out = new byte[2 * size];
                System.arraycopy(x, 0, out, 0, size);
                System.arraycopy(y, 0, out, size, size);
                return out;
            }
            default:
                // Any format code other than 1, 2 or 3 is rejected.
                throw new GeneralSecurityException("invalid format:" + format);
        }
    }

    private static byte[] toFixed(BigInteger value, int size) {
        // toByteArray is big-endian two's complement, so it can carry an extra leading zero byte
        // (33 bytes for a 32-byte value with its top bit set) or be shorter. The last bytes are
        // copied right-aligned into size bytes, and shorter values are left-padded with zeros.
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[size];
        int copy = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - copy, out, size - copy, copy);
        return out;
    }

    /** RFC 5869 HKDF: extract with the salt (a zero key when empty), expand with the info to size bytes. */
    static byte[] hkdf(String algorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.getInstance(algorithm);
        // HKDF can produce at most 255 blocks; with a 32-byte MAC that limit is 8160 bytes, which
        // also keeps the counter within one byte.
        if (size > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, algorithm));
        // Extract step: the pseudorandom key is the MAC of the input keying material.
        byte[] prk = mac.doFinal(ikm);
        // Expand step: from here on the MAC is keyed with prk.
        mac.init(new SecretKeySpec(prk, algorithm));
        byte[] out = new byte[size];
        byte[] block = new byte[0];
        int position = 0;
        // Each block is the MAC of the previous block, the info and the counter byte, starting
        // from an empty block. For 48 bytes with a 32-byte MAC, block 1 supplies 32 bytes and
        // block 2 its first 16.
        for (int counter = 1; position < size; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int copy = Math.min(block.length, size - position);
            System.arraycopy(block, 0, out, position, copy);
            position += copy;
        }
        return out;
    }
}

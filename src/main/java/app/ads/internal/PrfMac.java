/*
 * Computes a truncated HMAC tag: the constructor fixes the algorithm, key spec and tag size, and
 * encrypt runs HMAC over the data and keeps the first tagSize bytes.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ads.util.AdsUtil;

/** The MAC of an HMAC key (Tink's PrfMac over PrfHmacJce): HMAC with the key's hash, cut to the tag size. */
public final class PrfMac implements BytesCipher {
    public final SecretKeySpec keySpec;
    public final String algorithm;
    public final int tagSize;

    public PrfMac(byte[] key, HmacParams params) throws GeneralSecurityException {
        this.algorithm = AdsUtil.getHmacAlgorithm(params.getHashType());
        this.keySpec = new SecretKeySpec(key, "HMAC");
        this.tagSize = params.getTagSize();
        Mac mac = EngineFactory.MAC.getInstance(algorithm);
        // The tag must be at least 10 bytes and at most the full MAC length, so a 32-byte MAC
        // output allows 10 to 32.
        if (tagSize < 10 || tagSize > mac.getMacLength()) {
            throw new GeneralSecurityException("invalid tag size " + tagSize);
        }
    }

    @Override
    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        // A new Mac on each call means no Mac state is carried between calls or threads.
        Mac mac = EngineFactory.MAC.getInstance(algorithm);
        mac.init(keySpec);
        return Arrays.copyOf(mac.doFinal(data), tagSize);
    }
}

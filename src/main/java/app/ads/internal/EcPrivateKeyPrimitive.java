/*
 * Holds the recipient's EC private key together with the HKDF salt, the HMAC algorithm name, the
 * point format and the DEM helper. These are the same settings EcPublicKeyHolder encrypts with.
 * All fields are final and set once in the constructor.
 */
package app.ads.internal;

import java.security.interfaces.ECPrivateKey;

/** The decrypting side of ECIES-AEAD-HKDF (Tink's EciesAeadHkdfHybridDecrypt): the recipient's private key and the KEM/DEM settings. */
public final class EcPrivateKeyPrimitive implements AdSdkMarker {
    public final ECPrivateKey recipientPrivateKey;
    public final byte[] hkdfSalt;
    public final String hkdfHmacAlgorithm;
    /**
     * Uses the same codes as EcPublicKeyHolder.encodePoint: 1 uncompressed, 2 compressed, 3
     * without prefix.
     */
    public final int pointFormat;
    public final KeyTemplateParser demHelper;

    public EcPrivateKeyPrimitive(ECPrivateKey recipientPrivateKey, byte[] hkdfSalt, String hkdfHmacAlgorithm, int pointFormat,
            KeyTemplateParser demHelper) {
        this.recipientPrivateKey = recipientPrivateKey;
        // The salt array is stored as given, not copied.
        this.hkdfSalt = hkdfSalt;
        this.hkdfHmacAlgorithm = hkdfHmacAlgorithm;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }
}

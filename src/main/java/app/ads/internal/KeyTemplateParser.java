/*
 * Reads a key template's type URL and serialized format, records the symmetric key length that
 * type needs and a key format object for later use, then getAead turns a derived symmetric key of
 * exactly that length into an AEAD. The constructor accepts three type URLs; any other throws
 * GeneralSecurityException, and a format that fails to parse is rethrown as one with the parse
 * error as its cause.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyTemplateParser {
    /**
     * Total symmetric key length that getAead requires; for the AES-CTR-HMAC type it covers both
     * the cipher and the MAC parts.
     */
    public final int keySize;
    public final String typeUrl;
    /**
     * Set only on the AES-CTR-HMAC path, where it marks the byte at which the cipher key ends and
     * the MAC key begins.
     */
    public int aesKeySize = 0;
    public KeyMessage aesCtrFormat = null;
    public SettingsMessage3 aesGcmFormat = null;
    public KeyParamsFormat hmacFormat = null;

    public KeyTemplateParser(TextMessage keyTemplate) throws GeneralSecurityException {
        String str;
        this.typeUrl = keyTemplate.getText();
        if (this.typeUrl.equals(KeyTypes.AES_GCM_TYPE_URL)) {
            try {
                AesGcmKeyFormat parseFrom = AesGcmKeyFormat.parseFrom(keyTemplate.getMode(), ExtensionRegistry.getLiteInstance());
                // The object from Registry.newKey is kept for getAead, while the parsed format
                // only supplies the size.
                this.aesGcmFormat = (SettingsMessage3) Registry.newKey(keyTemplate);
                this.keySize = parseFrom.getKeySize();
                return;
            } catch (InvalidProtocolException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
        } else if (this.typeUrl.equals(KeyTypes.AES_CTR_HMAC_TYPE_URL)) {
            try {
                ConfigMessage5 parseFrom = ConfigMessage5.parseFrom(keyTemplate.getMode(), ExtensionRegistry.getLiteInstance());
                this.aesCtrFormat = (KeyMessage) Registry.newKey(keyTemplate);
                this.aesKeySize = parseFrom.getSignals().getKeySize();
                // Example: a 16-byte AES part and a settings version of 32 give keySize 48, which
                // getAead later splits at byte 16.
                this.keySize = parseFrom.getSettings().getVersion() + this.aesKeySize;
            } catch (InvalidProtocolException e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } else if (this.typeUrl.equals(KeyTypes.AES_SIV_TYPE_URL)) {
            try {
                ProtoConfig parseFrom2 = ProtoConfig.parseFrom(keyTemplate.getMode(), ExtensionRegistry.getLiteInstance());
                this.hmacFormat = (KeyParamsFormat) Registry.newKey(keyTemplate);
                this.keySize = parseFrom2.getMaxSize();
            } catch (InvalidProtocolException e3) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e3);
            }
        } else {
            String str2 = this.typeUrl;
            if (str2.length() != 0) {
                str = "unsupported AEAD DEM key type: ".concat(str2);
            } else {
                str = new String("unsupported AEAD DEM key type: ");
            }
            throw new GeneralSecurityException(str);
        }
    }

    /** The AEAD of the DEM key type keyed with the symmetric key (keySize bytes) that the KEM derived. */
    public ByteTransform getAead(byte[] symmetricKey) throws GeneralSecurityException {
        // The length check runs before the type checks, so a key of the wrong size fails even for
        // a supported type.
        if (symmetricKey.length != keySize) {
            throw new GeneralSecurityException("Symmetric key has incorrect length");
        }
        if (typeUrl.equals(KeyTypes.AES_GCM_TYPE_URL)) {
            return new AesGcmAead(symmetricKey);
        }
        if (typeUrl.equals(KeyTypes.AES_CTR_HMAC_TYPE_URL)) {
            byte[] aesKey = java.util.Arrays.copyOfRange(symmetricKey, 0, aesKeySize);
            byte[] hmacKey = java.util.Arrays.copyOfRange(symmetricKey, aesKeySize, keySize);
            // The cipher's version and the MAC's request parameter are read from the format object
            // the constructor stored.
            BytesCipher cipher = new AesCtrCipher(aesKey, aesCtrFormat.getKeyData().getSettings().getVersion());
            BytesCipher mac = new PrfMac(hmacKey, aesCtrFormat.getKeyFormat().getRequest());
            return new AeadCipher(mac, cipher);
        }
        throw new GeneralSecurityException("unsupported AEAD DEM key type: " + typeUrl);
    }
}

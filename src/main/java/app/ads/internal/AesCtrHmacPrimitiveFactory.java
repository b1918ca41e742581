package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the AEAD of an AES-CTR-HMAC key: its AES-CTR cipher and its HMAC, combined by {@link AeadCipher}. */
public final class AesCtrHmacPrimitiveFactory extends PrimitiveFactory3<ByteTransform, KeyMessage> {
    public AesCtrHmacPrimitiveFactory(Class<ByteTransform> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public ByteTransform getPrimitive(KeyMessage key) throws GeneralSecurityException {
        ClientConfig aesCtrKey = key.getKeyData();
        AdOptionsMessage hmacKey = key.getKeyFormat();
        // The AES-CTR key's settings version holds its IV size, which must be 12 to 16.
        BytesCipher cipher = new AesCtrCipher(aesCtrKey.getPayload().toByteArray(), aesCtrKey.getSettings().getVersion());
        BytesCipher mac = new PrfMac(hmacKey.getPayload().toByteArray(), hmacKey.getRequest());
        // Argument order: the MAC first, then the cipher.
        return new AeadCipher(mac, cipher);
    }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the ChaCha20-Poly1305 AEAD of a key (DisplayConfig: version, key value). */
public final class ProtoKeyFactory extends PrimitiveFactory3<ByteTransform, DisplayConfig> {
    public ProtoKeyFactory(Class<ByteTransform> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public ByteTransform getPrimitive(DisplayConfig key) throws GeneralSecurityException {
        // The key bytes are copied out of the payload, and each call makes a new AEAD.
        return new ChaCha20Poly1305Aead(key.getPayload().toByteArray(), 12);
    }
}

/*
 * Turns a stored XChaCha20Poly1305Key into a ByteTransform AEAD for the primitive class given at
 * construction.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the XChaCha20-Poly1305 AEAD (24-byte nonces) of an XChaCha20Poly1305Key. */
public final class XChaCha20PrimitiveFactory extends PrimitiveFactory3<ByteTransform, XChaCha20Poly1305Key> {
    public XChaCha20PrimitiveFactory(Class<ByteTransform> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public ByteTransform getPrimitive(XChaCha20Poly1305Key key) throws GeneralSecurityException {
        // toByteArray copies the key bytes, so each AEAD gets its own array.
        return new ChaCha20Poly1305Aead(key.getKeyValue().toByteArray(), 24);
    }
}

/*
 * Manages XChaCha20-Poly1305 keys: it binds the key message to a primitive factory, parses stored
 * keys, validates them and provides a factory that makes new keys from KeyVersionMessage formats.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for XChaCha20Poly1305 keys.
 */
public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
    public XChaCha20Poly1305KeyManager() {
        super(
                XChaCha20Poly1305Key.class,
                new XChaCha20PrimitiveFactory(ByteTransform.class));
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public MessageLite parseKey(ByteString byteString) {
        return XChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
        XChaCha20Poly1305Key keyProto = (XChaCha20Poly1305Key) key;
        // The version is checked against 0 before the length check runs.
        Validators.validateVersion(keyProto.getVersion(), 0);
        // The key value must be exactly 32 bytes; any other length is rejected.
        if (keyProto.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public KeyTypeManager<KeyVersionMessage, XChaCha20Poly1305Key> keyFactory() {
        return new XChaCha20KeyFormatManager(this, KeyVersionMessage.class);
    }
}

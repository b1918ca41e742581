/*
 * Parses the serialized key format and creates fresh XChaCha20-Poly1305 key messages from it; the
 * contents of the format do not affect the key that is made.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes XChaCha20-Poly1305 keys: version 0 and 32 random bytes (the format only carries a version). */
public final class XChaCha20KeyFormatManager extends KeyTypeManager<KeyVersionMessage, XChaCha20Poly1305Key> {
    public final XChaCha20Poly1305KeyManager keyManager;

    public XChaCha20KeyFormatManager(XChaCha20Poly1305KeyManager keyManager, Class<KeyVersionMessage> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public KeyVersionMessage parseKeyFormat(ByteString serializedKeyFormat) {
        // Parsing goes through the default instance so the parser knows the message type, and the
        // lite extension registry is passed with it.
        return ProtoMessage4.parseMessage(KeyVersionMessage.getDefaultInstance(), serializedKeyFormat, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKeyFormat(KeyVersionMessage format) {
    }

    @Override
    public XChaCha20Poly1305Key createKey(KeyVersionMessage format) throws GeneralSecurityException {
        XChaCha20Poly1305Key.Builder builder = XChaCha20Poly1305Key.newBuilder();
        byte[] keyValue = RandomBytes.randomBytes(32);
        // copyOnWrite comes before each setter so the builder changes its own instance rather than
        // the shared default instance it started from.
        builder.copyOnWrite();
        XChaCha20Poly1305Key.setKeyValue(builder.instance, ByteString.copyFrom(keyValue, 0, keyValue.length));
        builder.copyOnWrite();
        XChaCha20Poly1305Key.setVersion(builder.instance, 0);
        return builder.build();
    }
}

/*
 * Key manager for DisplayConfig keys: it reports a fixed type URL and version, parses serialized
 * keys with the lite extension registry, and checks each key before use; keyFactory supplies the
 * matching format-based manager bound to this one.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager2 extends KeyManagerBase<DisplayConfig> {
    public ChaCha20Poly1305KeyManager2() {
        super(DisplayConfig.class, new ProtoKeyFactory(ByteTransform.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.DisplayConfig";
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final DisplayConfig parseKey(ByteString byteString) {
        return DisplayConfig.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public final void validateKey(DisplayConfig chaCha20Poly1305Key) throws GeneralSecurityException {
        Validators.validateVersion(chaCha20Poly1305Key.getRevision(), 0);
        // The payload must be exactly 32 bytes, so a 16-byte payload, for example, throws
        // GeneralSecurityException; the revision check runs before this.
        if (chaCha20Poly1305Key.getPayload().size() != 32) {
            throw new GeneralSecurityException("invalid DisplayConfig: incorrect key length");
        }
    }

    @Override
    public final KeyTypeManager<ChaCha20Poly1305KeyFormat, DisplayConfig> keyFactory() {
        return new ChaCha20Poly1305KeyManager(this, ChaCha20Poly1305KeyFormat.class);
    }
}

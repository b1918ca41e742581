package app.ads.internal;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager2 extends KeyManagerBase<ChaCha20Poly1305Key> {
    public ChaCha20Poly1305KeyManager2() {
        super(ChaCha20Poly1305Key.class, new ProtoKeyFactory(ChaCha20Poly1305KeyProto.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final ChaCha20Poly1305Key parseKey(ByteString byteString) {
        return ChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public final void validateKey(ChaCha20Poly1305Key chaCha20Poly1305Key) throws GeneralSecurityException {
        Validators.checkVersion(chaCha20Poly1305Key.getRevision(), 0);
        if (chaCha20Poly1305Key.getPayload().getKeySize() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyFactoryBase<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> getKeyFactory() {
        return new ChaCha20Poly1305KeyManager(this, ChaCha20Poly1305KeyFormat.class);
    }
}

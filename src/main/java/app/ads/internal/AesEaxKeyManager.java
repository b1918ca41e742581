package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {
    @Override
    public final String getKeyType() {
        // This type URL must match the keys this manager accepts. Changing it stops existing
        // stored keys from resolving to this manager.
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    public AesEaxKeyManager() {
        super(NativeAdMessage.class, new KeyFactoryAdapter(KeyProto.class));
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        NativeAdMessage message = (NativeAdMessage) key;
        // Only version 0 passes this check. Raise it only together with getVersion and the key
        // format.
        Validators.validateSize(message.getVersion(), 0);
        Validators.validateVersion(message.getPayload().getLength());
        // Only 12- or 16-byte IVs are allowed. Any other size throws before the key can be used.
        if (message.getParams().getIvSize() != 12 && message.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final ProtoMessage parseKey(ByteInput inputStream) {
        return NativeAdMessage.parseFrom(inputStream, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KeyFormatBase<AesEaxKeyFormat, NativeAdMessage> getKeyFormat() {
        return new KeyFormatManager(this, AesEaxKeyFormat.class);
    }

    /**
     * The format is built in two stages, with its params built separately and then attached.
     * Before each edit, a builder that has already been built is copied, so the message built
     * earlier is never changed afterwards.
     */
    public static KeyWithVariant createKey(int version, int keySize, int variant) {
        ProtoBuilder formatBuilder = AesEaxKeyFormat.newBuilder();
        if (formatBuilder.built) {
            formatBuilder.copyOnWrite();
            formatBuilder.built = false;
        }
        AesEaxKeyFormat.setVersion((AesEaxKeyFormat) formatBuilder.instance, version);
        ProtoBuilder paramsBuilder = KeyParams.newBuilder();
        if (paramsBuilder.built) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.built = false;
        }
        // The params are left at their defaults. The caller's keySize is not applied here.
        KeyParams.applyDefaults((KeyParams) paramsBuilder.instance);
        KeyParams params = (KeyParams) paramsBuilder.build();
        if (formatBuilder.built) {
            formatBuilder.copyOnWrite();
            formatBuilder.built = false;
        }
        AesEaxKeyFormat.setPayload((AesEaxKeyFormat) formatBuilder.instance, params);
        AesEaxKeyFormat format = (AesEaxKeyFormat) formatBuilder.build();
        return new KeyWithVariant<>(format, variant);
    }
}

/*
 * Key manager for the Tink key type named by getKeyType, reporting version 3. It parses serialized
 * keys as NativeAdMessage and checks them in validateKey, and keyFactory hands out a
 * KeyFormatManager over AesEaxKeyFormat. createKey builds a key-format entry through message
 * builders that are copied before any change once they have been built.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    public AesEaxKeyManager() {
        super(NativeAdMessage.class, new KeyFactoryAdapter(ByteTransform.class));
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        NativeAdMessage message = (NativeAdMessage) key;
        Validators.validateVersion(message.getBitField(), 0);
        Validators.validateKeySize(message.getTemplateBytes().size());
        // Only a template value of 12 or 16 passes. A value of 8, for example, throws.
        if (message.getAdTemplate().getVersion() != 12 && message.getAdTemplate().getVersion() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final MessageLite parseKey(ByteString inputStream) {
        // Parsing uses the empty extension registry, so no extensions are recognised.
        return NativeAdMessage.parseFrom(inputStream, ExtensionRegistry.EMPTY_INSTANCE);
    }

    @Override
    public final KeyTypeManager<AesEaxKeyFormat, NativeAdMessage> keyFactory() {
        return new KeyFormatManager(this, AesEaxKeyFormat.class);
    }

    public static KeyFormatEntry createKey(int version, int keySize, int variant) {
        BaseBuilder formatBuilder = AesEaxKeyFormat.newBuilder();
        // Once a builder has been built its instance must not change, so copyOnWrite gives it a
        // private copy and isBuilt is cleared before any setter runs. The same guard repeats
        // before each later change.
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        AesEaxKeyFormat.setKeySize((AesEaxKeyFormat) formatBuilder.instance, version);
        BaseBuilder paramsBuilder = KeyVersionMessage.newBuilder();
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        KeyVersionMessage.setVersion((KeyVersionMessage) paramsBuilder.instance);
        KeyVersionMessage params = (KeyVersionMessage) paramsBuilder.build();
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        AesEaxKeyFormat.setParams((AesEaxKeyFormat) formatBuilder.instance, params);
        AesEaxKeyFormat format = (AesEaxKeyFormat) formatBuilder.build();
        // The finished format is paired with the caller's variant value.
        return new KeyFormatEntry<>(format, variant);
    }
}

/*
 * Manages KMS envelope AEAD keys. It parses a key format from bytes, requires the format to have a
 * label and extras, and builds a KmsEnvelopeAeadKey that carries the format's parameters at
 * version 0.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KekDekKeyManager extends KeyTypeManager {

    /**
     * The KmsEnvelopeAeadKeyManager argument is neither stored nor used.
     */
    public KekDekKeyManager(KmsEnvelopeAeadKeyManager kmsEnvelopeAeadKeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(MessageLite messageLite) throws GeneralSecurityException {
        SettingsMessage2 settingsMessage2 = (SettingsMessage2) messageLite;
        // An empty label and missing extras fail with the same exception message.
        if (settingsMessage2.getLabel().isEmpty() || !settingsMessage2.hasExtras()) {
            throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
    }

    @Override
    public final Object createKey(MessageLite messageLite) {
        SettingsMessage2 settingsMessage2 = (SettingsMessage2) messageLite;
        BaseBuilder newBuilder = KmsEnvelopeAeadKey.newBuilder();
        // This check comes before each write to the builder's instance: if the builder was already
        // built, copyOnWrite runs first and the flag is reset.
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        KmsEnvelopeAeadKey.setParams((KmsEnvelopeAeadKey) newBuilder.instance, settingsMessage2);
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        // The key is given version 0 before build.
        KmsEnvelopeAeadKey.setVersion((KmsEnvelopeAeadKey) newBuilder.instance, 0);
        return (KmsEnvelopeAeadKey) newBuilder.build();
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString byteString) throws InvalidProtocolException {
        // Parsing uses the lite extension registry, and malformed bytes surface as
        // InvalidProtocolException.
        return SettingsMessage2.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
    }
}

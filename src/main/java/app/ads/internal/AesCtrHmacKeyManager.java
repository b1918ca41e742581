/*
 * Manages AES-CTR with HMAC AEAD keys: it ties the key message type to a primitive factory, parses
 * stored keys, checks them and supplies a factory for new keys. createKeyFormat builds a nested
 * format from two parts, an AES-CTR format that carries the key size and an HMAC format that
 * carries the tag size, and pairs it with an entry type. Validation checks the key version, then
 * hands the AES part and the HMAC part to their own validators.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-CTR-HMAC AEAD keys.
 */
public final class AesCtrHmacKeyManager extends KeyManagerBase {
    public AesCtrHmacKeyManager() {
        super(KeyMessage.class, new AesCtrHmacPrimitiveFactory(ByteTransform.class));
    }

    // ivSize, hkdfHashLength and hmacKeySize are not used
    public static KeyFormatEntry createKeyFormat(
            int aesKeySize,
            int ivSize,
            int hkdfHashLength,
            int tagSize,
            int hmacKeySize,
            int entryType) {
        // The same copy-and-clear step runs before every setter on a builder whose isBuilt flag is
        // set, so the setters work on the builder's own instance and not on one that build has
        // already returned.
        BaseBuilder aesCtrFormatBuilder = AesCtrKeyFormat.newBuilder();
        BaseBuilder aesCtrParamsBuilder = KeyVersionMessage.newBuilder();
        if (aesCtrParamsBuilder.isBuilt) {
            aesCtrParamsBuilder.copyOnWrite();
            aesCtrParamsBuilder.isBuilt = false;
        }
        // Sets the params' version; no version value comes from the caller.
        KeyVersionMessage.setVersion((KeyVersionMessage) aesCtrParamsBuilder.instance);
        KeyVersionMessage aesCtrParams = (KeyVersionMessage) aesCtrParamsBuilder.build();
        if (aesCtrFormatBuilder.isBuilt) {
            aesCtrFormatBuilder.copyOnWrite();
            aesCtrFormatBuilder.isBuilt = false;
        }
        AesCtrKeyFormat.setParams((AesCtrKeyFormat) aesCtrFormatBuilder.instance, aesCtrParams);
        if (aesCtrFormatBuilder.isBuilt) {
            aesCtrFormatBuilder.copyOnWrite();
            aesCtrFormatBuilder.isBuilt = false;
        }
        AesCtrKeyFormat.setKeySize((AesCtrKeyFormat) aesCtrFormatBuilder.instance, aesKeySize);
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) aesCtrFormatBuilder.build();
        BaseBuilder hmacFormatBuilder = KeyParamsFormat.newBuilder();
        BaseBuilder hmacParamsBuilder = HmacParams.newBuilder();
        if (hmacParamsBuilder.isBuilt) {
            hmacParamsBuilder.copyOnWrite();
            hmacParamsBuilder.isBuilt = false;
        }
        // The hash type is a fixed code, not a parameter; of the HMAC settings, only the tag size
        // comes from the caller.
        HmacParams.setHashType((HmacParams) hmacParamsBuilder.instance, 5);
        if (hmacParamsBuilder.isBuilt) {
            hmacParamsBuilder.copyOnWrite();
            hmacParamsBuilder.isBuilt = false;
        }
        HmacParams.setTagSize((HmacParams) hmacParamsBuilder.instance, tagSize);
        HmacParams hmacParams = (HmacParams) hmacParamsBuilder.build();
        if (hmacFormatBuilder.isBuilt) {
            hmacFormatBuilder.copyOnWrite();
            hmacFormatBuilder.isBuilt = false;
        }
        KeyParamsFormat.setParams((KeyParamsFormat) hmacFormatBuilder.instance, hmacParams);
        if (hmacFormatBuilder.isBuilt) {
            hmacFormatBuilder.copyOnWrite();
            hmacFormatBuilder.isBuilt = false;
        }
        // The HMAC format's version field always gets the fixed value 32, whatever the arguments.
        KeyParamsFormat.setVersion((KeyParamsFormat) hmacFormatBuilder.instance, 32);
        KeyParamsFormat hmacKeyFormat = (KeyParamsFormat) hmacFormatBuilder.build();
        BaseBuilder formatBuilder = ConfigMessage5.newBuilder();
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        // The AES-CTR format goes in through setSignals and the HMAC format through setSettings;
        // both are fully built before they are attached.
        ConfigMessage5.setSignals((ConfigMessage5) formatBuilder.instance, aesCtrKeyFormat);
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        ConfigMessage5.setSettings((ConfigMessage5) formatBuilder.instance, hmacKeyFormat);
        ConfigMessage5 format = (ConfigMessage5) formatBuilder.build();
        // entryType is stored unchanged next to the format.
        return new KeyFormatEntry<>(format, entryType);
    }

    @Override
    public KeyTypeManager<ConfigMessage5, KeyMessage> keyFactory() {
        // New keys come from a factory that reads ConfigMessage5 formats and refers back to this
        // manager.
        return new AesCtrHmacKeyFactory(this, ConfigMessage5.class);
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
        KeyMessage keyProto = (KeyMessage) key;
        // The version is checked against 0 first, so a version failure stops validation before the
        // part checks run.
        Validators.validateVersion(keyProto.getVersion(), 0);
        new AesCtrValidator();
        AesCtrValidator.validateKey(keyProto.getKeyData());
        new HmacKeyTemplateManager();
        HmacKeyTemplateManager.validateKey(keyProto.getKeyFormat());
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public MessageLite parseKey(ByteString byteString) {
        // Parsed with the lite extension registry.
        return KeyMessage.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
    }
}

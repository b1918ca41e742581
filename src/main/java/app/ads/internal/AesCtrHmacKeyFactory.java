/*
 * Parses, checks and generates AES-CTR-HMAC keys. validateKeyFormat checks the AES-CTR part's key
 * size and IV size, passes the HMAC part to KeyParamsFormatFactory's own checks, and also requires
 * an AES key of at least 16 bytes. createKey then builds a new key from fresh random AES bytes,
 * the IV parameters copied from the format, and an HMAC key serialized from the format's HMAC
 * part.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-CTR-HMAC AEAD keys (KeyMessage) from their format (ConfigMessage5): an AES-CTR key and an HMAC key, both random. */
public final class AesCtrHmacKeyFactory extends KeyTypeManager<ConfigMessage5, KeyMessage> {
    public final AesCtrHmacKeyManager keyManager;

    public AesCtrHmacKeyFactory(AesCtrHmacKeyManager keyManager, Class<ConfigMessage5> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public ConfigMessage5 parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolException {
        return ConfigMessage5.parseFrom(serializedKeyFormat, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKeyFormat(ConfigMessage5 format) throws GeneralSecurityException {
        AesCtrKeyFormat aesCtrFormat = format.getSignals();
        Validators.validateKeySize(aesCtrFormat.getKeySize());
        AesCtrValidator.validateParams(aesCtrFormat.getParams());
        new KeyParamsFormatFactory(null, KeyParamsFormat.class).validateKeyFormat(format.getSettings());
        // This check runs after the HMAC format checks, so a format that fails both reports the
        // HMAC error first.
        if (aesCtrFormat.getKeySize() < 16) {
            throw new GeneralSecurityException("AES key size must be at least 16 bytes");
        }
    }

    @Override
    public KeyMessage createKey(ConfigMessage5 format) throws GeneralSecurityException {
        AesCtrKeyFormat aesCtrFormat = format.getSignals();
        Builder aesCtrKey = new Builder();
        aesCtrKey.clearFields();
        // The IV parameters come straight from the format, so the new key has the IV size that
        // validateKeyFormat accepted.
        aesCtrKey.setField(aesCtrFormat.getParams());
        // The key length equals the format's key size; for example, a 32-byte format yields 32
        // random bytes.
        byte[] keyValue = RandomBytes.randomBytes(aesCtrFormat.getKeySize());
        aesCtrKey.copyOnWrite();
        ClientConfig.setPayload(aesCtrKey.instance, ByteString.copyFrom(keyValue, 0, keyValue.length));
        AdOptionsMessage hmacKey = KeyParamsFormatFactory.serializeKey(format.getSettings());
        KeyBuilder key = KeyMessage.newBuilder();
        key.copyOnWrite();
        KeyMessage.setKeyData(key.instance, aesCtrKey.build());
        key.copyOnWrite();
        KeyMessage.setKeyFormat(key.instance, hmacKey);
        key.copyOnWrite();
        KeyMessage.setVersion(key.instance, 0);
        return key.build();
    }
}

/*
 * Key factory for the AES-EAX keys that KeyManagerImpl.newKey drives. It parses a serialized
 * format and rejects a bad key size or an IV size other than 12 or 16. It then makes a key from
 * random bytes of the format's key size, carrying the format's params. newKey calls
 * validateKeyFormat before createKey, so createKey works on an already checked format.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-EAX keys (NativeAdMessage) from their format: the format's params, version 0 and random key bytes of its size. */
public final class KeyFormatManager extends KeyTypeManager<AesEaxKeyFormat, NativeAdMessage> {
    public final AesEaxKeyManager keyManager;

    public KeyFormatManager(AesEaxKeyManager keyManager, Class<AesEaxKeyFormat> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public AesEaxKeyFormat parseKeyFormat(ByteString serializedKeyFormat) {
        return AesEaxKeyFormat.parseFrom(serializedKeyFormat, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKeyFormat(AesEaxKeyFormat format) throws GeneralSecurityException {
        Validators.validateKeySize(format.getKeySize());
        // The IV size is read from the params' version field: 12 or 16 pass, while any other
        // value, such as 8, throws.
        int ivSize = format.getParams().getVersion();
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public NativeAdMessage createKey(AesEaxKeyFormat format) throws GeneralSecurityException {
        BaseBuilder builder = NativeAdMessage.newBuilder();
        byte[] keyValue = RandomBytes.randomBytes(format.getKeySize());
        // copyOnWrite runs before each static setter so that the change lands on the builder's own
        // message instance, not on the default instance it started from.
        builder.copyOnWrite();
        NativeAdMessage.setTemplateBytes((NativeAdMessage) builder.instance, ByteString.copyFrom(keyValue, 0, keyValue.length));
        builder.copyOnWrite();
        NativeAdMessage.setAdTemplate((NativeAdMessage) builder.instance, format.getParams());
        builder.copyOnWrite();
        NativeAdMessage.clearBitField((NativeAdMessage) builder.instance);
        return (NativeAdMessage) builder.build();
    }
}

/*
 * Creates keys for the AES-GCM-SIV key manager from an AesGcmKeyFormat. The format is parsed from
 * bytes and its key size is checked by Validators. A new AdSettings2 is then built holding that
 * many random bytes.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-GCM-SIV keys (AdSettings2: version 0, random key bytes of the format's size). */
public final class AesGcmSivKeyFactory extends KeyTypeManager<AesGcmKeyFormat, AdSettings2> {
    public final AesGcmSivKeyManager keyManager;

    public AesGcmSivKeyFactory(AesGcmSivKeyManager keyManager, Class<AesGcmKeyFormat> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public AesGcmKeyFormat parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolException {
        // A parse failure surfaces as InvalidProtocolException.
        return AesGcmKeyFormat.parseFrom(serializedKeyFormat, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKeyFormat(AesGcmKeyFormat format) throws GeneralSecurityException {
        Validators.validateKeySize(format.getKeySize());
    }

    @Override
    public AdSettings2 createKey(AesGcmKeyFormat format) {
        SettingsBuilder5 builder = AdSettings2.defaultInstance();
        // A key size of 32 yields 32 random bytes, all of them copied into the key value below.
        byte[] keyValue = RandomBytes.randomBytes(format.getKeySize());
        // copyOnWrite precedes each static setter so the write lands on the builder's own
        // instance.
        builder.copyOnWrite();
        AdSettings2.setValue(builder.instance, ByteString.copyFrom(keyValue, 0, keyValue.length));
        builder.copyOnWrite();
        AdSettings2.clearFlags(builder.instance);
        return builder.build();
    }
}

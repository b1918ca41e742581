/*
 * Key manager for one key type. It reports version 3 and a type URL, parses stored bytes into
 * AdSettings2 keys, supplies a factory that creates keys from an AesGcmKeyFormat, and validates a
 * key's flags and the length of its key material. The static helper builds a key-format entry for
 * a given key size.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@code AesGcmSivKey} keys.
 */
public final class AesGcmSivKeyManager extends KeyManagerBase {
  public AesGcmSivKeyManager() {
    super(
        AdSettings2.class, new PrivateKeyParser(ByteTransform.class));
  }

  @Override
  public int getVersion() {
    return 3;
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
  }

  @Override
  public MessageLite parseKey(ByteString byteString) {
    return AdSettings2.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public KeyTypeManager<AesGcmKeyFormat, AdSettings2>
      keyFactory() {
    return new AesGcmSivKeyFactory(this, AesGcmKeyFormat.class);
  }

  @Override
  public void validateKey(MessageLite tmpKeyFormat) throws GeneralSecurityException {
    AdSettings2 keyFormat = (AdSettings2) tmpKeyFormat;
    // The key's flags are checked against 0 before the length of its value is checked.
    Validators.validateVersion(keyFormat.getFlags(), 0);
    Validators.validateKeySize(keyFormat.getValue().size());
  }

  public static KeyFormatEntry createKeyTemplate(int keySize, int typeUrl) {
    BaseBuilder builder = AesGcmKeyFormat.newBuilder();
    // When the builder has already produced a message, it is copied and its built flag cleared
    // before the key size is set.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AesGcmKeyFormat.setKeySize((AesGcmKeyFormat) builder.instance, keySize);
    AesGcmKeyFormat keyFormat = (AesGcmKeyFormat) builder.build();
    return new KeyFormatEntry(keyFormat, typeUrl);
  }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@code AesGcmSivKey} keys.
 */
public final class AesGcmSivKeyManager extends KeyManagerBase {
  public AesGcmSivKeyManager() {
    super(
        AdSettings2.class, new AesGcmSivPrimitiveFactory(AeadPrimitive.class));
  }

  @Override
  public int getKeyMaterialType() {
    return 3;
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
  }

  @Override
  public ProtoMessage parseKey(ByteSequence byteString) {
    return AdSettings2.parseFrom(byteString, ExtensionLookup.getDefault());
  }

  @Override
  public KeyFormatFactory<GcmSivKeyFormat, AdSettings2>
      keyFactory() {
    return new AesGcmSivKeyFactory(this, GcmSivKeyFormat.class);
  }

  @Override
  public void validateKey(ProtoMessage tmpKeyFormat) throws GeneralSecurityException {
    AdSettings2 keyFormat = (AdSettings2) tmpKeyFormat;
    KeyValidators.validateVersion(keyFormat.getVersion(), 0);
    KeyValidators.validateKeySize(keyFormat.getKeyValue().size());
  }

  public static KeyTemplateSpec createKeyTemplate(int keySize, int typeUrl) {
    BaseBuilder builder = GcmSivKeyFormat.newBuilder();
    // A builder that has already been built is copied before it is changed, so the earlier built
    // message is not modified.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The key size is the only field set on the key format.
    GcmSivKeyFormat.setKeySize((GcmSivKeyFormat) builder.instance, keySize);
    GcmSivKeyFormat keyFormat = (GcmSivKeyFormat) builder.build();
    return new KeyTemplateSpec(keyFormat, typeUrl);
  }
}

/*
 * Key manager for one fixed key type URL: it parses serialized keys, checks their version and
 * supplies a factory for the serialized key format.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyManagerBase {
  public KmsAeadKeyManager() {
    super(
        ProtoKeyBuilder.class,
        new KmsPrimitiveFactory(ByteTransform.class));
  }

  @Override
  public final KeyTypeManager<ProtoKey, ProtoKeyBuilder> keyFactory() {
    return new SerializedKeyFormat(this, ProtoKey.class);
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final void validateKey(MessageLite key) throws GeneralSecurityException {
    // Casts the key to ProtoKeyBuilder, so any other MessageLite type throws ClassCastException,
    // then checks the key's version against 0.
    Validators.validateVersion(((ProtoKeyBuilder) key).getVersion(), 0);
  }

  @Override
  public final int getVersion() {
    return 6;
  }

  @Override
  public final MessageLite parseKey(ByteString keyData) {
    return ProtoKeyBuilder.parseFrom(keyData,
          ExtensionRegistry.getLiteInstance());
  }
}

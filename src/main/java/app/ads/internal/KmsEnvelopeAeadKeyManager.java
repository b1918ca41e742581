/*
 * Manages the Tink key type for KMS envelope AEAD keys. It parses serialized keys, checks each
 * key's version against 0, and hands key creation to a KekDekKeyManager built over
 * SettingsMessage2.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
   public KmsEnvelopeAeadKeyManager() {
      // Registers KmsEnvelopeAeadKey as the key class and a ProtoKeyAdapter for ByteTransform as
      // the primitive factory.
      super(KmsEnvelopeAeadKey.class, new ProtoKeyAdapter(ByteTransform.class));
   }

   @Override
   public final KeyTypeManager<SettingsMessage2, KmsEnvelopeAeadKey> keyFactory() {
      return new KekDekKeyManager(this, SettingsMessage2.class);
   }

   @Override
   public final MessageLite parseKey(ByteString input) {
      return KmsEnvelopeAeadKey.parseFrom(input, ExtensionRegistry.getLiteInstance());
   }

   @Override
   public final void validateKey(MessageLite message) throws GeneralSecurityException {
      KmsEnvelopeAeadKey key = (KmsEnvelopeAeadKey)message;
      Validators.validateVersion(key.getVersion(), 0);
   }

   @Override
   public final int getVersion() {
      return 6;
   }

   @Override
   public final String getKeyType() {
      // Tink keysets store this type URL string to pick the manager for a key.
      return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
   }
}

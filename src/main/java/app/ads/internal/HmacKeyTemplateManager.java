/*
 * Key manager for HMAC keys. validateKey checks a stored key's version, payload length and params,
 * and validateParams bounds the tag size by hash type. keyFactory returns a KeyParamsFormatFactory
 * bound to this manager for making new keys from formats. createKey builds a format entry from a
 * version, hash type, tag size and output prefix.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class HmacKeyTemplateManager extends KeyManagerBase {
  public HmacKeyTemplateManager() {
    super(AdOptionsMessage.class, new KeyPrimitiveFactory(BytesCipher.class));
  }

  /**
   * The tag size must be at least 10. The switch uses hashType minus 2, so hash types 3 to 7 reach
   * cases 1 to 5 with maximums of 20, 48, 32, 64 and 28, and every other hash type is rejected.
   * Example: hashType 5 gives case 3, so tag size 32 passes and 33 throws.
   */
  public static void validateParams(HmacParams params) throws GeneralSecurityException {
    if (params.getTagSize() < 10) {
      throw new GeneralSecurityException("tag size too small");
    }
    // The largest allowed tag size depends on the hash type.
    switch (params.getHashType() - 2) {
      case 1:
        if (params.getTagSize() > 20) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 2:
        if (params.getTagSize() > 48) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 3:
        if (params.getTagSize() > 32) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 4:
        if (params.getTagSize() > 64) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      case 5:
        if (params.getTagSize() > 28) {
          throw new GeneralSecurityException("tag size too big");
        }
        return;
      default:
        throw new GeneralSecurityException("unknown hash type");
    }
  }

  /**
   * The version is checked first through Validators.validateVersion with 0 as the second argument.
   * Next the payload must be at least 16 bytes, so 15 bytes throws "key too short". Only then are
   * the params checked.
   */
  public static final void validateKey(AdOptionsMessage key) throws GeneralSecurityException {
    Validators.validateVersion(key.getVersion(), 0);
    if (key.getPayload().size() < 16) {
      throw new GeneralSecurityException("key too short");
    }
    validateParams(key.getRequest());
  }

  @Override
  public final KeyTypeManager<KeyParamsFormat, AdOptionsMessage> keyFactory() {
    return new KeyParamsFormatFactory(this, KeyParamsFormat.class);
  }

  /**
   * Bridges the generic MessageLite signature; any argument that is not an AdOptionsMessage throws
   * ClassCastException.
   */
  @Override
  public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
    validateKey((AdOptionsMessage) messageLite);
  }

  @Override
  public final MessageLite parseKey(ByteString byteString) {
    return AdOptionsMessage.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public final int getVersion() {
    return 3;
  }

  /**
   * Before each setter, a builder whose isBuilt flag is set calls copyOnWrite and clears the flag,
   * so writes never touch an already built message. Nothing is validated here. The params are
   * checked only when KeyParamsFormatFactory.validateKeyFormat runs on the format.
   */
  public static final KeyFormatEntry createKey(int version, int hashType, int tagSize, int outputPrefix) {
    BaseBuilder formatBuilder = KeyParamsFormat.newBuilder();
    BaseBuilder hmacParamsBuilder = HmacParams.newBuilder();
    if (hmacParamsBuilder.isBuilt) {
      hmacParamsBuilder.copyOnWrite();
      hmacParamsBuilder.isBuilt = false;
    }
    HmacParams.setTagSize((HmacParams) hmacParamsBuilder.instance, tagSize);
    if (hmacParamsBuilder.isBuilt) {
      hmacParamsBuilder.copyOnWrite();
      hmacParamsBuilder.isBuilt = false;
    }
    HmacParams.setHashType((HmacParams) hmacParamsBuilder.instance, hashType);
    HmacParams hmacParams = (HmacParams) hmacParamsBuilder.build();
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    KeyParamsFormat.setParams((KeyParamsFormat) formatBuilder.instance, hmacParams);
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    KeyParamsFormat.setVersion((KeyParamsFormat) formatBuilder.instance, version);
    KeyParamsFormat hmacKeyFormatProto = (KeyParamsFormat) formatBuilder.build();
    // outputPrefix is passed through to the entry unchanged; it is not stored in the message.
    return new KeyFormatEntry(hmacKeyFormatProto, outputPrefix);
  }
}

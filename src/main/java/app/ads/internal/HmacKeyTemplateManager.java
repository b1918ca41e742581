package app.ads.internal;

import java.security.GeneralSecurityException;

public final class HmacKeyTemplateManager extends KeyManagerBase {
  public HmacKeyTemplateManager() {
    super(HmacKey.class, new BytesCipherKeyManager(BytesCipher.class));
  }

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

  public static final void validateKey(HmacKey key) throws GeneralSecurityException {
    Validators.validateVersion(key.getVersion(), 0);
    if (key.getKeyValue().size() < 16) {
      throw new GeneralSecurityException("key too short");
    }
    validateParams(key.getParams());
  }

  @Override
  public final KeyFormatBase<HmacKeyFormatProto, HmacKey> keyFormatFactory() {
    return new KeyFormatFactory(this, HmacKeyFormatProto.class);
  }

  @Override
  public final void checkKey(MessageLite messageLite) throws GeneralSecurityException {
    validateKey((HmacKey) messageLite);
  }

  @Override
  public final MessageLite parseKey(ByteString byteString) {
    return HmacKey.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public final int getVersion() {
    return 3;
  }

  public static final KeyHolder createKey(int version, int hashType, int tagSize, int outputPrefix) {
    BaseBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
    BaseBuilder hmacParamsBuilder = HmacParams.newBuilder();
    if (hmacParamsBuilder.isBuilt) {
      hmacParamsBuilder.copyOnWrite();
      hmacParamsBuilder.isBuilt = false;
    }
    HmacParams.setTagSize((HmacParams) hmacParamsBuilder.message, tagSize);
    if (hmacParamsBuilder.isBuilt) {
      hmacParamsBuilder.copyOnWrite();
      hmacParamsBuilder.isBuilt = false;
    }
    HmacParams.setHashType((HmacParams) hmacParamsBuilder.message, hashType);
    HmacParams hmacParams = (HmacParams) hmacParamsBuilder.build();
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    HmacKeyFormatProto.setParams((HmacKeyFormatProto) formatBuilder.message, hmacParams);
    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    HmacKeyFormatProto.setVersion((HmacKeyFormatProto) formatBuilder.message, version);
    HmacKeyFormatProto hmacKeyFormatProto = (HmacKeyFormatProto) formatBuilder.build();
    return new KeyHolder(hmacKeyFormatProto, outputPrefix);
  }
}

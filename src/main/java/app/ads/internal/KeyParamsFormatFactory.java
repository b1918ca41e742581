/*
 * Creates HMAC keys from key formats for HmacKeyTemplateManager. validateKeyFormat checks the
 * format's version with Validators.validateKeySize and its params with the manager's
 * validateParams. createKey builds an AdOptionsMessage that holds the format's params, freshly
 * generated random payload bytes and a cleared version.
 */
package app.ads.internal;

public final class KeyParamsFormatFactory extends KeyTypeManager {
  public final HmacKeyTemplateManager keyManager;

  public KeyParamsFormatFactory(HmacKeyTemplateManager keyManager, Class cls) {
    super(cls);
    this.keyManager = keyManager;
  }

  public static final AdOptionsMessage serializeKey(KeyParamsFormat keyFormat) {
    BaseBuilder newBuilder = AdOptionsMessage.newBuilder();
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    AdOptionsMessage.setRequest((AdOptionsMessage) newBuilder.instance, keyFormat.getParams());
    // The format's version field sets the number of random bytes: a format with version 32 yields
    // a 32-byte payload. HmacKeyTemplateManager.validateKey later rejects payloads under 16 bytes.
    byte[] asprotodata =
        RandomBytes.randomBytes(keyFormat.getVersion());
    ByteString copyFrom =
        ByteString.copyFrom(asprotodata, 0, asprotodata.length);
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    AdOptionsMessage.setPayload((AdOptionsMessage) newBuilder.instance, copyFrom);
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    // Clearing the version leaves the new key at the field's default rather than copying anything
    // from the format.
    AdOptionsMessage.clearVersion((AdOptionsMessage) newBuilder.instance);
    return (AdOptionsMessage) newBuilder.build();
  }

  @Override
  public final MessageLite parseKeyFormat(ByteString byteString) {
    return KeyParamsFormat.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public final void validateKeyFormat(MessageLite messageLite) throws java.security.GeneralSecurityException {
    KeyParamsFormat keyFormat = (KeyParamsFormat) messageLite;
    Validators.validateKeySize(keyFormat.getVersion());
    HmacKeyTemplateManager.validateParams(keyFormat.getParams());
  }

  @Override
  public final Object createKey(MessageLite messageLite) {
    return serializeKey((KeyParamsFormat) messageLite);
  }
}

package app.ads.internal;

public final class KeyParamsFormatFactory extends KeyFormatBase {
  public final KeyParamsManager keyManager;

  public KeyParamsFormatFactory(KeyParamsManager keyManager, Class cls) {
    super(cls);
    this.keyManager = keyManager;
  }

  public static final AdOptionsMessage serializeKey(KeyParamsFormat keyFormat) {
    BaseBuilder newBuilder = AdOptionsMessage.newBuilder();
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    AdOptionsMessage.setRequest((AdOptionsMessage) newBuilder.message, keyFormat.getParams());
    byte[] asprotodata =
        Serializers.serializeVersion(keyFormat.getVersion());
    ByteString copyFrom =
        ByteString.copyFrom(asprotodata, 0, asprotodata.length);
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    AdOptionsMessage.setPayload((AdOptionsMessage) newBuilder.message, copyFrom);
    if (newBuilder.isBuilt) {
      newBuilder.copyOnWrite();
      newBuilder.isBuilt = false;
    }
    AdOptionsMessage.clearVersion((AdOptionsMessage) newBuilder.message);
    return (AdOptionsMessage) newBuilder.build();
  }

  @Override
  public final MessageLite parseKeyFormat(ByteString byteString) {
    return KeyParamsFormat.parseFrom(byteString, ExtensionRegistry.getLiteInstance());
  }

  @Override
  public final void validateKeyFormat(MessageLite messageLite) {
    KeyParamsFormat keyFormat = (KeyParamsFormat) messageLite;
    Validators.validateFormatVersion(keyFormat.getVersion());
    KeyParamsManager.validateParams(keyFormat.getParams());
  }

  @Override
  public final Object createKey(MessageLite messageLite) {
    return serializeKey((KeyParamsFormat) messageLite);
  }
}

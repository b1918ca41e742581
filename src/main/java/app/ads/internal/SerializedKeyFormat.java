package app.ads.internal;

/** Key factory that builds a {@link ProtoKeyBuilder} from a {@link ProtoKey} format. */
public final class SerializedKeyFormat extends KeyTypeManager {
  public SerializedKeyFormat(KmsAeadKeyManager keyFormatConfig, Class clazz) {
    super(clazz);
  }

  @Override
  public final Object createKey(MessageLite keyFormat) {
    ProtoKey format = (ProtoKey) keyFormat;
    BaseBuilder builder = ProtoKeyBuilder.newBuilder();
    // Copy the instance before changing it if it has already been built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The format is set first, then the version gets its default value, and only then is the
    // message built.
    ProtoKeyBuilder.setFormat((ProtoKeyBuilder) builder.instance, format);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ProtoKeyBuilder.setDefaultVersion((ProtoKeyBuilder) builder.instance);
    return (ProtoKeyBuilder) builder.build();
  }

  @Override
  public final MessageLite parseKeyFormat(ByteString byteString) {
    return ProtoKey.parseFrom(byteString, ExtensionRegistry.EMPTY_INSTANCE);
  }

  @Override
  public final void validateKeyFormat(MessageLite keyFormat) {
    // Only checks the type of the format.
    ProtoKey format = (ProtoKey) keyFormat;
  }

}

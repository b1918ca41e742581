package app.ads.internal;

/** Key factory that builds a {@link ProtoKeyMaterial} from a {@link ProtoKey} format. */
public final class SerializedKeyFormat extends KeyFormatBase {
  public SerializedKeyFormat(KeyFormatConfig keyFormatConfig, Class clazz) {
    super(clazz);
  }

  @Override
  public final Object createKey(ProtoMessage keyFormat) {
    ProtoKey format = (ProtoKey) keyFormat;
    BaseBuilder builder = ProtoKeyMaterial.newBuilder();
    // Copy the instance before changing it if it has already been built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The format is set first, then the version gets its default value, and only then is the
    // message built.
    ProtoKeyMaterial.setFormat((ProtoKeyMaterial) builder.instance, format);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ProtoKeyMaterial.setDefaultVersion((ProtoKeyMaterial) builder.instance);
    return (ProtoKeyMaterial) builder.build();
  }

  @Override
  public final ProtoMessage parseKeyFormat(ByteSequence byteString) {
    return ProtoKey.parseFrom(byteString, ProtoExtensionRegistry.getEmpty());
  }

  @Override
  public final void validateKey(ProtoMessage keyFormat) {
    // Only checks the type of the format.
    ProtoKey format = (ProtoKey) keyFormat;
  }

}

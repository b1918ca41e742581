package app.ads.internal;

/**
 * Base class for key managers whose keys have an associated public key type.
 */
public abstract class KeyTypeManagerBase<KeyProtoT extends ProtoMessage,
    PublicKeyProtoT extends ProtoMessage> extends KeyManagerBase<KeyProtoT> {

  @SafeVarargs
  public KeyTypeManagerBase(
      Class keyProtoClass,
      PrimitiveFactory3<?, KeyProtoT>... primitiveFactories) {
    super(keyProtoClass, primitiveFactories);
  }
}

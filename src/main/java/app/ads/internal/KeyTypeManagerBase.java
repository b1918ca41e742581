package app.ads.internal;

/**
 * Base class for key managers whose keys have an associated public key type.
 */
public abstract class KeyTypeManagerBase<KeyProtoT extends MessageLite,
    PublicKeyProtoT extends MessageLite> extends KeyManagerBase<KeyProtoT> {

  @SafeVarargs
  public KeyTypeManagerBase(
      Class keyProtoClass,
      PrimitiveFactory3<?, KeyProtoT>... primitiveFactories) {
    super(keyProtoClass, primitiveFactories);
  }
}

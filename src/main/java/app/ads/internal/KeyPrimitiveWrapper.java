/*
 * Key manager typed by a primitive, a private key message and a public key message; the
 * constructor hands the key manager and the primitive class to KeyManagerImpl.
 */
package app.ads.internal;

public final class KeyPrimitiveWrapper<
                PrimitiveT,
                KeyProtoT extends MessageLite,
                PublicKeyProtoT extends MessageLite>
        extends KeyManagerImpl<PrimitiveT, KeyProtoT> implements KeyManager<PrimitiveT> {
    public KeyPrimitiveWrapper(
            KeyTypeManagerBase<KeyProtoT, PublicKeyProtoT> keyManager,
            KeyManagerBase<PublicKeyProtoT> publicKeyManager,
            Class<PrimitiveT> primitiveClass) {
        super(keyManager, primitiveClass);
    }
}

package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the AES-EAX AEAD of an AES-EAX key (NativeAdMessage: params with the IV size, key value). */
public final class KeyFactoryAdapter extends PrimitiveFactory3<ByteTransform, NativeAdMessage> {
    /**
     * primitiveClass becomes the key under which KeyManagerBase files this factory.
     */
    public KeyFactoryAdapter(Class<ByteTransform> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public ByteTransform getPrimitive(NativeAdMessage key) throws GeneralSecurityException {
        // The key bytes are copied out of the key for each primitive, and the IV size comes from
        // the params' version field.
        return new AesEaxAead(key.getTemplateBytes().toByteArray(), key.getAdTemplate().getVersion());
    }
}

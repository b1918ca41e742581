/*
 * Primitive factory that reads the key's parameter value, looks up the matching KMS client in
 * KmsClientRegistry and returns that client's AEAD client.
 */
package app.ads.internal;

public final class KmsPrimitiveFactory extends PrimitiveFactory3 {
    public KmsPrimitiveFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws java.security.GeneralSecurityException {
        return KmsClientRegistry.getClient(((ProtoKeyBuilder) obj).getParams().getValue()).getAeadClient();
    }
}

/*
 * Builds an envelope cipher from a key: the key's label selects a client from the client registry,
 * and that client's AEAD is paired with the key's extra parameters.
 */
package app.ads.internal;

public final class ProtoKeyAdapter extends PrimitiveFactory3 {
    public ProtoKeyAdapter(Class cls) {
        super(cls);
    }

    @Override // app.ads.internal.PrimitiveFactory3
    public final Object getPrimitive(Object key) throws java.security.GeneralSecurityException {
        KmsEnvelopeAeadKey keyHolder = (KmsEnvelopeAeadKey) key;
        ByteTransform aead = KmsClientRegistry.getClient(keyHolder.getParams().getLabel()).getAeadClient();
        return new EncryptedPayloadCipher(keyHolder.getParams().getExtras(), aead);
    }
}

package app.ads.internal;

public final class ProtoKeyAdapter extends PrimitiveFactory3 {
    public ProtoKeyAdapter(Class cls) {
        super(cls);
    }

    @Override // app.ads.internal.PrimitiveFactory3
    public final Object getPrimitive(Object key) {
        KeyHolder keyHolder = (KeyHolder) key;
        AeadPrimitive aead = KmsClientRegistry.getClient(keyHolder.getKey().getTypeUrl()).getAeadClient();
        return new EncryptedPayloadCipher(keyHolder.getKey().getValue(), aead);
    }
}

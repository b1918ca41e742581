package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * The key manager of one key type for one primitive class (Tink's KeyManagerImpl): serialized keys
 * are parsed, validated and turned into primitives by the key type; new keys are made by its key
 * factory from a serialized key format, which must parse and validate.
 */
public class KeyManagerImpl<P, KeyProtoT extends MessageLite> implements KeyManager<P> {
    public final KeyManagerBase<KeyProtoT> keyTypeManager;
    public final Class<P> primitiveClass;

    /**
     * A manager for Void is allowed even when the key type makes no Void primitive, so that keys
     * can still be created.
     */
    public KeyManagerImpl(KeyManagerBase<KeyProtoT> keyTypeManager, Class<P> primitiveClass) {
        if (!keyTypeManager.getSupportedKeyTypes().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    keyTypeManager.toString(), primitiveClass.getName()));
        }
        this.keyTypeManager = keyTypeManager;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final String getKeyType() {
        return keyTypeManager.getKeyType();
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return primitiveClass;
    }

    @Override
    public final P getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        KeyProtoT key;
        try {
            // Parse failures are rewrapped so callers only need to handle
            // GeneralSecurityException.
            key = keyTypeManager.parseKey(serializedKey);
        } catch (InvalidProtocolException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + keyTypeManager.getKeyClass().getName(), e);
        }
        // The Void check comes after parsing, so malformed bytes report the parse failure first.
        if (Void.class.equals(primitiveClass)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        // The key is validated before any primitive is built from it.
        keyTypeManager.validateKey(key);
        return keyTypeManager.getPrimitive(key, primitiveClass);
    }

    /** A new key from a serialized key format; the format must parse and validate. */
    public MessageLite newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // Throws UnsupportedOperationException when the key type cannot make keys.
        return newKey(keyTypeManager.keyFactory(), serializedKeyFormat);
    }

    private <KeyFormatProtoT extends MessageLite> MessageLite newKey(KeyTypeManager<KeyFormatProtoT, KeyProtoT> keyFactory,
            ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyFormatProtoT format;
        try {
            format = keyFactory.parseKeyFormat(serializedKeyFormat);
        } catch (InvalidProtocolException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + keyFactory.keyFormatClass.getName(), e);
        }
        // A null parse result is refused here, before validation sees it.
        if (format == null) {
            throw new GeneralSecurityException("cannot parse key format for " + getKeyType());
        }
        // The format must pass validation before any key material is generated.
        keyFactory.validateKeyFormat(format);
        return (MessageLite) keyFactory.createKey(format);
    }
}

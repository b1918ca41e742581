package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * A key manager that makes new keys through its key-format factory: a serialized key format is
 * parsed, validated and turned into a key. Subclasses turn keys into primitives.
 */
public abstract class KeyManagerImpl<P, KeyFormatProtoT extends MessageLite, KeyT> implements KeyManager<P> {
    public final KeyTypeManager<KeyFormatProtoT, KeyT> keyFactory;

    public KeyManagerImpl(KeyTypeManager<KeyFormatProtoT, KeyT> keyFactory) {
        this.keyFactory = keyFactory;
    }

    /** A new key from a serialized key format; the format must parse and validate. */
    public KeyT newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyFormatProtoT format = keyFactory.parseKeyFormat(serializedKeyFormat);
        if (format == null) {
            throw new GeneralSecurityException("cannot parse key format for " + getKeyType());
        }
        keyFactory.validateKeyFormat(format);
        return keyFactory.createKey(format);
    }
}

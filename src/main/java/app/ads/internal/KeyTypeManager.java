package app.ads.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Parses and validates key formats and creates keys from them.
 *
 * @param <KeyFormatProtoT>
 *            KeyFormatProto for this manager
 * @param <KeyT>
 *            Key proto
 */
public abstract class KeyTypeManager<KeyFormatProtoT extends MessageLite, KeyT> {

    /**
     * Proto class of the key format managed by this class.
     */
    public final Class<KeyFormatProtoT> keyFormatClass;

    /**
     * keyFormatClass names the proto type that parseKeyFormat returns.
     */
    public KeyTypeManager(Class<KeyFormatProtoT> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    /**
     * @param serializedKey  it contains serialized key format data
     * @return  key format parsed from {@code serializedKey}
     */
    public abstract KeyFormatProtoT parseKeyFormat(ByteString serializedKey) throws InvalidProtocolException;

    /**
     * Validates {@code key}.
     *
     * @param key
     */
    public abstract void validateKeyFormat(KeyFormatProtoT key) throws java.security.GeneralSecurityException;

    /**
     * @param keyFormat  format of the key that will be generated
     * @return KeyType message that corresponds to {@code keyFormat}
     */
    public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws java.security.GeneralSecurityException;

    /**
     * @return  a map from {@code String} to {@code KeyFormatEntry}; empty by default.
     */
    public Map<String, KeyFormatEntry<KeyFormatProtoT>> getKeyFormats() {
        // Subclasses that offer named key templates override this. The default map is immutable,
        // so callers cannot add entries to it.
        return Collections.emptyMap();
    }

}

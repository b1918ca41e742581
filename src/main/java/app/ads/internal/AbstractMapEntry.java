/*
 * Base for map entries where subclasses supply only the key and value. Equality, hashing and the
 * text form are final and built from those two getters, so entries of different Map.Entry
 * implementations compare by content.
 */
package app.ads.internal;

import java.util.Map;

import app.ads.internal.Preconditions;
import app.text.StringUtils;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public final boolean equals(@NullableDecl Object other) {
        // Any Map.Entry may match, not only subclasses. The key is checked first, and the value is
        // fetched only when the keys match.
        if (other instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry) other;
            K k = getKey();
            Object key = that.getKey();
            boolean equal = Preconditions.equal(k, key);
            if (equal) {
                V v = getValue();
                Object value = that.getValue();
                if (Preconditions.equal(v, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        K key = getKey();
        V value = getValue();
        // XOR of the two hashes, with null counting as 0, as the Map.Entry contract requires; e.g.
        // key hash 6 and value hash 3 give 5.
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    /**
     * Returns a string representation of the form <code>{key}={value}</code>.
     */
    @Override
    public final String toString() {
        K key = getKey();
        String strKey = String.valueOf(key);

        V value = getValue();
        String strValue = String.valueOf(value);

        int keyLength = strKey.length();
        int valueLength = strValue.length();

        // Presized to the key length plus one for the separator plus the value length; e.g. key
        // "ab" and value 7 give capacity 4.
        StringBuilder sb = new StringBuilder(keyLength + 1 + valueLength);

        return StringUtils.appendThenGet3(sb, strKey, "=", strValue);
    }
}

/*
 * Composite key subclass whose withValue puts in a new value while keeping the other key parts.
 */
package app.ads.internal;

public final class KeyedValue extends CompositeKey {
    public KeyedValue(CompositeKey key) {
        super(key);
    }

    public KeyedValue(Object value) {
        super(value);
    }

    public KeyedValue(Object obj, int prefix, int suffix, long timestamp) {
        super(obj, prefix, suffix, timestamp);
    }

    public KeyedValue(Object obj, long j, int i) {
        super(obj, j, i);
    }

    public final KeyedValue withValue(Object obj) {
        CompositeKey key;
        // When the value already equals the current key, this instance itself is wrapped instead
        // of building a new key.
        if (this.key.equals(obj)) {
            key = this;
        } else {
            key = new CompositeKey(obj, this.major, this.minor, this.stamp, this.slot);
        }
        return new KeyedValue(key);
    }
}

/*
 * Value key that pairs an object with up to four numeric components, where -1 marks a component as
 * unset. Each constructor fills a different subset of the components. equals and hashCode use all
 * five fields, so two keys match only when the objects are equal and every component is identical,
 * including the -1 placeholders.
 */
package app.ads.internal;

// A composite key.
public class CompositeKey {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final Object key;
    public final int major;
    public final int minor;
    public final long stamp;
    public final int slot;

    public CompositeKey(Object key) {
        this.key = key;
        major = -1;
        minor = -1;
        stamp = -1;
        slot = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey composite = (CompositeKey) o;
        return key.equals(composite.key) &&
               major == composite.major &&
               minor == composite.minor &&
               stamp == composite.stamp &&
               slot == composite.slot;
    }

    @Override
    public final int hashCode() {
        // The long stamp is cast to int, which keeps only its low 32 bits, so stamps 0 and 1L<<32
        // hash the same. equals still compares the full stamp and tells them apart.
        return (((((key.hashCode() + 527) * 31 + major) * 31 + minor) * 31 + (int) stamp) * 31) + slot;
    }

    /**
     * The copy shares the same key reference and copies each component as it is.
     */
    public CompositeKey(CompositeKey other) {
        key = other.key;
        major = other.major;
        minor = other.minor;
        stamp = other.stamp;
        slot = other.slot;
    }

    public CompositeKey(Object key, int major, int minor, long stamp) {
        this.key = key;
        this.major = major;
        this.minor = minor;
        this.stamp = stamp;
        this.slot = -1;
    }

    /**
     * Major and minor stay -1, so isMajorSet returns false for keys built here.
     */
    public CompositeKey(Object key, long stamp, int slot) {
        this.key = key;
        this.major = -1;
        this.minor = -1;
        this.stamp = stamp;
        this.slot = slot;
    }

    public CompositeKey(Object key, int major, int minor, long stamp, int slot) {
        this.key = key;
        this.major = major;
        this.minor = minor;
        this.stamp = stamp;
        this.slot = slot;
    }

    // Returns whether the major component of this composite key is set.
    public final boolean isMajorSet() {
        // Because -1 is the marker, a real major value of -1 cannot be told apart from an unset
        // one.
        return this.major != -1;
    }
}

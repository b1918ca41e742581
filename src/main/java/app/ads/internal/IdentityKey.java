/*
 * Map key that matches by object identity plus an int tag, so objects that are equal but distinct
 * stay separate keys.
 */
package app.ads.internal;

public final class IdentityKey {
    public final int tag;
    public final Object value;

    public IdentityKey(Object obj, int i) {
        this.value = obj;
        this.tag = i;
    }

    @Override
    public final int hashCode() {
        // Identity hash times 65535 plus the tag; overflow only wraps, and equal keys share both
        // parts.
        return (System.identityHashCode(this.value) * 65535) + this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityReference = (IdentityKey) obj;
        if (this.value == identityReference.value && this.tag == identityReference.tag) {
            return true;
        }
        return false;
    }
}

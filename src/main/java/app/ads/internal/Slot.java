/*
 * Immutable value holding an index, an enabled flag and a size; the constructor takes them in the
 * order index, enabled, size.
 */
package app.ads.internal;

public final class Slot {
    public final boolean enabled;
    public final int index;
    public final int size;

    public Slot(int index, boolean enabled, int size) {
        this.index = index;
        this.enabled = enabled;
        this.size = size;
    }
}

/*
 * Field-free key: a shared INSTANCE, equal to any other EmptyKey, with a constant hash of 0.
 */
package app.ads.internal;

public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && EmptyKey.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}

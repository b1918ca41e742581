/*
 * Calling equals or hashCode throws NullPointerException, so instances cannot be hashed.
 */
package app.ads.internal;

public final class UnsupportedIdentity {
    @Override
    public boolean equals(Object other) {
        throw null;
    }
    @Override
    public int hashCode() {
        throw null;
    }
}

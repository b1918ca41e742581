/*
 * A key type whose instances all compare equal and share one constant hashCode, so any two stand
 * for the same map entry.
 */
package app.ads.internal;

import java.util.Objects;

public final class ConstantKey {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantKey)) {
            return false;
        }
        Objects.requireNonNull((ConstantKey) o);
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) -9223372034707292160L * 29791;
    }
}

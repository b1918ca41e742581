/*
 * Immutable holder for a single Clock reference.
 */
package app.ads.internal;

import app.util.Clock;

public final class SourceHolder {
    public final Clock source;

    public SourceHolder(Clock source) {
        this.source = source;
    }
}

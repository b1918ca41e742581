/*
 * Holds mutable offset, position and pending fields next to an ExtensionRegistry fixed at
 * construction.
 */
package app.ads.internal;

import java.util.Objects;

public final class ParserState {
    public long offset;
    public int position;
    public Object pending;
    public final ExtensionRegistry source;

    public ParserState(ExtensionRegistry extensionLookup) {
        // A null registry fails construction with NullPointerException.
        Objects.requireNonNull(extensionLookup);
        this.source = extensionLookup;
    }
}

package app.ads.internal;

import java.util.Arrays;

/** One key of a primitive set: its primitive, its output prefix (identifier), status and output prefix type. */
public final class PrimitiveEntry<P> {
    public final P primitive;
    public final byte[] identifier;
    public final int status;
    public final int outputPrefixType;

    public PrimitiveEntry(P primitive, byte[] identifier, int status, int outputPrefixType) {
        this.primitive = primitive;
        // Copied, so later changes to the caller's array do not alter this entry. A null
        // identifier throws here.
        this.identifier = Arrays.copyOf(identifier, identifier.length);
        this.status = status;
        this.outputPrefixType = outputPrefixType;
    }

    public P getPrimitive() {
        return primitive;
    }

    /** A copy of the prefix that this key's outputs start with. */
    public byte[] getIdentifier() {
        return identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
    }
}

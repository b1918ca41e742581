package app.ads.internal;

/** A field of an extendable message as a field set keys it (protobuf's FieldDescriptorLite): ordered by number, maybe repeated. */
public interface FieldDescriptor extends Comparable<FieldDescriptor> {
    /**
     * A repeated field holds a list of values in the set.
     */
    boolean isRepeated();
}

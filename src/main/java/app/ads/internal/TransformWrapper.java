package app.ads.internal;

/** Wraps a set of ByteTransform primitives into one that transforms with the primary key and prefixes its output. */
public final class TransformWrapper implements ParcelConverter<ByteTransform, ByteTransform> {

    /**
     * Payload and builder classes are both ByteTransform, so the wrapper has the same type as what
     * it wraps.
     */
    @Override
    public Class<ByteTransform> getPayloadClass() {
        return ByteTransform.class;
    }

    @Override
    public ByteTransform parse(MessageInput<ByteTransform> primitives) {
        // PrimitiveWrapper2 gets the whole set of primitives and picks the primary one.
        return new PrimitiveWrapper2(primitives);
    }

    @Override
    public Class<ByteTransform> getBuilderClass() {
        return ByteTransform.class;
    }
}

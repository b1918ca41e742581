package app.ads.internal;

import java.util.Iterator;

/**
 * Iterator over the bytes of a ByteString that hands them out unboxed through nextByte(); removal is not supported.
 */
public abstract class AbstractByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        // This boxes each byte. Callers that want no boxing call nextByte() instead.
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

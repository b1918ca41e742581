/*
 * Floats and doubles pass through their int and long bit patterns, so the base class's integer
 * accessors do the real work. Booleans and bytes use Unsafe directly. Raw addresses keep their
 * full 64 bits, while array indexes and lengths are still narrowed to int.
 */
package app.ads.internal;

import libcore.io.Memory;
import sun.misc.Unsafe;

/** Unsafe accessor whose raw memory reads go through the platform Memory class with long addresses; field reads use Unsafe. */
public final class Memory64Accessor extends UnsafeAccessor {
    public Memory64Accessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public double readDouble(Object object, long offset) {
        return Double.longBitsToDouble(readLong(object, offset));
    }

    @Override
    public float readFloat(Object object, long offset) {
        return Float.intBitsToFloat(readInt(object, offset));
    }

    @Override
    public byte readByte(long address) {
        // The full long address is passed on with no narrowing.
        return Memory.peekByte(address);
    }

    @Override
    public boolean readBoolean(Object object, long offset) {
        return unsafe.getBoolean(object, offset);
    }

    @Override
    public void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
        // Only the array index and the length are cast to int, since a Java array index cannot
        // exceed that range anyway.
        Memory.peekByteArray(srcAddress, target, (int) targetIndex, (int) length);
    }

    @Override
    public void writeBoolean(Object object, long offset, boolean value) {
        unsafe.putBoolean(object, offset, value);
    }

    @Override
    public void writeByte(Object object, long offset, byte value) {
        unsafe.putByte(object, offset, value);
    }

    @Override
    public void writeDouble(Object object, long offset, double value) {
        // Writes the double's exact bits through writeLong, which readDouble reads back unchanged.
        writeLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public void writeFloat(Object object, long offset, float value) {
        writeInt(object, offset, Float.floatToIntBits(value));
    }
}

package app.ads.internal;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes fields, array elements and memory through {@link Unsafe}.
 */
public abstract class UnsafeAccessor {
  /**
   * Offsets from fieldOffset, arrayBaseOffset and arrayIndexScale are valid only for this same
   * Unsafe and class, and reads skip every bounds and type check.
   */
  public final Unsafe unsafe;

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public abstract double readDouble(Object object, long offset);

  public abstract float readFloat(Object object, long offset);

  /**
   * Reads raw memory at an absolute address rather than a field of an object.
   */
  public abstract byte readByte(long address);

  public abstract boolean readBoolean(Object object, long offset);

  /**
   * @see Unsafe#copyMemory(long, long, long)
   */
  public abstract void copyMemory(long srcAddress, byte[] target, long targetIndex, long length);

  public abstract void writeBoolean(Object object, long offset, boolean value);

  public abstract void writeByte(Object object, long offset, byte value);

  public abstract void writeDouble(Object object, long offset, double value);

  public abstract void writeFloat(Object object, long offset, float value);

  /**
   * Return field offset for given field.
   *
   * @param field the field to get offset
   * @return the offset
   */
  public final long fieldOffset(Field field) {
    // The offset fits only objects of the field's declaring class; using it on another type reads
    // or writes arbitrary memory.
    return unsafe.objectFieldOffset(field);
  }

  /**
   * An element sits at arrayBaseOffset plus index times arrayIndexScale; with base 16 and scale 4,
   * element 3 is at 28.
   */
  public final int arrayBaseOffset(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(Class<?> clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  /**
   * @see Unsafe#getInt(Object, long)
   */
  public final int readInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  /**
   * @see Unsafe#putInt(Object, long, int)
   */
  public final void writeInt(Object object, long offset, int newValue) {
    unsafe.putInt(object, offset, newValue);
  }

  /**
   * No type check is made; the caller must know the slot holds a reference.
   */
  public final Object readObject(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }

  /** @see Unsafe#putObject(Object, long, Object) */
  public final void writeObject(Object object, long offset, Object value) {
    unsafe.putObject(object, offset, value);
  }

  public final long readLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }


  public final void writeLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }
}

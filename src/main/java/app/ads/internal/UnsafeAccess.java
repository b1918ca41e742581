/*
 * Probes at class load for sun.misc.Unsafe and a platform memory class, picks a memory accessor,
 * and records which features are present in final flags and offsets. Static fields initialise top
 * to bottom, so each probe relies on the fields above it. The static read and write helpers all go
 * through MEMORY_ACCESSOR without checking it, so callers test the flags before calling. The byte
 * helpers change one byte by rewriting the aligned int word that holds it.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.text.StringUtils;
import sun.misc.Unsafe;

public final class UnsafeAccess {
  /**
   * Null when the privileged lookup throws.
   */
  public static final Unsafe UNSAFE = getUnsafe();
  /**
   * Has to be set before the two flags below, since supportsMemoryAccess reads it during class
   * initialisation; if it is null, the getMethod call throws and the probe gives false.
   */
  public static final Class<?> MEMORY_CLASS = MemoryClassHolder.getMemoryClass();
  public static final boolean MEMORY_ACCESS_AVAILABLE = supportsMemoryAccess(long.class);
  public static final boolean MEMORY_INT_AVAILABLE = supportsMemoryAccess(int.class);
  /**
   * The accessor taking long addresses is preferred, then the one taking int addresses; it is null
   * when Unsafe is missing or neither set of peek and poke methods exists.
   */
  public static final UnsafeAccessor MEMORY_ACCESSOR = UNSAFE != null ?
          (MEMORY_ACCESS_AVAILABLE ? new Memory64Accessor(UNSAFE)
           : (MEMORY_INT_AVAILABLE ? new Memory32Accessor(UNSAFE) : null))
          : null;
  public static final boolean BYTE_ACCESS_AVAILABLE;
  public static final boolean UNALIGNED_ACCESS_AVAILABLE;
  public static final long BYTE_ARRAY_BASE_OFFSET;
  public static final boolean BIG_ENDIAN_NATIVE;
  public static final long FIELD_OFFSET;

  static {
    // Locals collect the results so each final flag is assigned exactly once after its probe.
    boolean byteAccessAvailable = false;

    boolean unalignedAccessAvailable = false;

    // Byte access needs objectFieldOffset, getLong and a readable buffer address field; a missing
    // method throws, is logged, and leaves the flag false.
    if (MEMORY_ACCESSOR != null) {
      if (UnsafeAccess.MEMORY_ACCESSOR.unsafe != null) {
        try {
          Class<?> clazz = UnsafeAccess.MEMORY_ACCESSOR.unsafe.getClass();

          clazz.getMethod("objectFieldOffset", Field.class);

          clazz.getMethod("getLong", Object.class, long.class);

          if (addressField() != null) {
            byteAccessAvailable = true;
          }
        } catch (Throwable th) {
          logMissingMethod(th);
        }
      }
    }
    BYTE_ACCESS_AVAILABLE = byteAccessAvailable;

    // This flag is set only when every lookup below succeeds; the first missing method jumps to
    // the catch.
    if (MEMORY_ACCESSOR != null) {
      if ((UnsafeAccess.MEMORY_ACCESSOR.unsafe != null)) {
        try {
          Class<?> clazz = UnsafeAccess.MEMORY_ACCESSOR.unsafe.getClass();

          clazz.getMethod("objectFieldOffset", Field.class);

          clazz.getMethod("arrayBaseOffset", Class.class);

          clazz.getMethod("arrayIndexScale", Class.class);

          clazz.getMethod("getInt", Object.class, long.class);
          clazz.getMethod("putInt", Object.class, long.class, int.class);

          clazz.getMethod("getLong", Object.class, long.class);
          clazz.getMethod("putLong", Object.class, long.class, long.class);

          clazz.getMethod("getObject", Object.class, long.class);
          clazz.getMethod("putObject", Object.class, long.class, Object.class);

          unalignedAccessAvailable = true;
        } catch (Throwable th) {
          logMissingMethod(th);
        }
      }
    }
    UNALIGNED_ACCESS_AVAILABLE = unalignedAccessAvailable;

    // Computed after UNALIGNED_ACCESS_AVAILABLE is assigned because arrayBaseOffset reads that
    // flag; it is -1 when the flag is false.
    BYTE_ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);

    arrayBaseOffset(boolean[].class);
    arrayIndexScale(boolean[].class);

    arrayBaseOffset(int[].class);
    arrayIndexScale(int[].class);

    arrayBaseOffset(long[].class);
    arrayIndexScale(long[].class);

    arrayBaseOffset(float[].class);
    arrayIndexScale(float[].class);

    arrayBaseOffset(double[].class);
    arrayIndexScale(double[].class);

    arrayBaseOffset(Object[].class);
    arrayIndexScale(Object[].class);

    final Field addressField = addressField();

    // -1 marks that no buffer address offset could be found.
    FIELD_OFFSET = ((addressField == null) || (UnsafeAccess.MEMORY_ACCESSOR == null)) ? -1L
            : UnsafeAccess.MEMORY_ACCESSOR.fieldOffset(addressField);

    BIG_ENDIAN_NATIVE = (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN);
  }

  public static Unsafe getUnsafe() {
    Unsafe unsafe = null;
    try {
      // Any failure, including a security refusal, is swallowed and gives null.
      unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeFinder());
    } catch (Throwable th) {
      // Do nothing
    }
    return unsafe;
  }

  public static Field addressField() {
    int marker = MemoryClassHolder.ZERO;
    Field effectiveDirectAddress = null;
    try {
      // effectiveDirectAddress is tried first; the address field is taken only when it is declared
      // as a long.
      effectiveDirectAddress = java.nio.Buffer.class.getDeclaredField("effectiveDirectAddress");
    } catch (Throwable th) {
      // Do nothing
    }

    // If we found the "effectiveDirectAddress" field in Buffer, use it.
    if (effectiveDirectAddress != null) {
      return effectiveDirectAddress;
    }

    Field address = null;
    try {
      address = java.nio.Buffer.class.getDeclaredField("address");
    } catch (Throwable th) {
      // Do nothing
    }
    if ((address != null)){
        if((address.getType() == long.class)) {
            return address;
        }
    }
    return null;
  }

  public static boolean supportsMemoryAccess(Class<?> argType) {
    int marker = MemoryClassHolder.ZERO;
    try {
      Class<?> clazz = MEMORY_CLASS;
      // All eight peek and poke methods must exist with argType as the address parameter; the
      // first missing one makes the result false.
      clazz.getMethod("peekLong", argType, boolean.class);
      clazz.getMethod("pokeLong", argType, long.class, boolean.class);
      clazz.getMethod("pokeInt", argType, int.class, boolean.class);
      clazz.getMethod("peekInt", argType, boolean.class);
      clazz.getMethod("pokeByte", argType, byte.class);
      clazz.getMethod("peekByte", argType);
      clazz.getMethod("pokeByteArray", argType, byte[].class, int.class, int.class);
      clazz.getMethod("peekByteArray", argType, byte[].class, int.class, int.class);
      return true;
    } catch (Throwable th) {
      // Do nothing
    }
    return false;
  }

  public static void logMissingMethod(Throwable th) {
    Logger logger = Logger.getLogger(UnsafeAccess.class.getName());
    Level level = Level.WARNING;
    String valueOf = String.valueOf(th);
    logger.logp(level, "com.google.protobuf.UnsafeUtil", "logMissingMethod",
               StringUtils.appendThenGet2(new StringBuilder(valueOf.length() + 71), "platform method missing - proto runtime falling back to safer methods: ", valueOf));
  }

  public static int arrayBaseOffset(Class<?> clazz) {
    // Returns -1 instead of calling the accessor when the unaligned probe failed.
    return UNALIGNED_ACCESS_AVAILABLE ? MEMORY_ACCESSOR.arrayBaseOffset(clazz) : -1;
  }

  public static int arrayIndexScale(Class<?> clazz) {
    return UNALIGNED_ACCESS_AVAILABLE ? MEMORY_ACCESSOR.arrayIndexScale(clazz) : -1;
  }

  /**
   * Reads a byte at an absolute memory address, not at an offset inside an object.
   */
  public static byte getByte(long pos) {
    return MEMORY_ACCESSOR.readByte(pos);
  }

  public static int getInt(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readInt(fieldName, position);
  }

  public static void putInt(Object fieldName, long position, int value) {
    MEMORY_ACCESSOR.writeInt(fieldName, position, value);
  }

  public static long getLong(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readLong(fieldName, position);
  }

  public static void putLongRaw(Object fieldName, long position, long value) {
    MEMORY_ACCESSOR.writeLong(fieldName, position, value);
  }

  public static boolean getBoolean(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readBoolean(fieldName, position);
  }

  public static void putBoolean(Object fieldName, long position, boolean value) {
    MEMORY_ACCESSOR.writeBoolean(fieldName, position, value);
  }

  public static float getFloat(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readFloat(fieldName, position);
  }

  public static double getDouble(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readDouble(fieldName, position);
  }

  public static void putDouble(Object fieldName, long position, double value) {
    MEMORY_ACCESSOR.writeDouble(fieldName, position, value);
  }

  public static <T> T allocateInstance(Class<T> cls) {
    try {
      // Creates an instance without running any constructor; InstantiationException is rethrown
      // unchecked, and a null UNSAFE throws NullPointerException.
      return (T) UNSAFE.allocateInstance(cls);
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Object getObject(Object fieldName, long position) {
    return MEMORY_ACCESSOR.readObject(fieldName, position);
  }

  public static void putObject(Object fieldName, long position, Object value) {
    MEMORY_ACCESSOR.writeObject(fieldName, position, value);
  }

  public static void copyMemory(long srcOffset, byte[] dest, long destIndex, long range) {
    // Copies range bytes from an absolute address into dest starting at destIndex.
    MEMORY_ACCESSOR.copyMemory(srcOffset, dest, destIndex, range);
  }

  // Reads one byte out of the aligned int word, low byte first.
  public static boolean getBooleanAligned(Object fieldName, long offset) {
    // Offset 6 reads the word at 4 and shifts by (6 & 3) * 8 = 16 bits, so the third byte from the
    // low end decides the result.
    return (byte) (MEMORY_ACCESSOR.readInt(fieldName, ~3L & offset) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
  }

  // Reads one byte out of the aligned int word, high byte first.
  public static boolean getBooleanUnaligned(Object fieldName, long offset) {
    // The inverted index counts from the high end: offset 6 gives (~6 & 3) * 8 = 8 bits, the
    // second byte from the low end.
    return (byte) (MEMORY_ACCESSOR.readInt(fieldName, ~3L & offset) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
  }

  public static void putByteAligned(Object fieldName, long fieldOffset, byte fieldValue) {
    // Clearing the low two bits gives the word start, so offset 7 maps to 4.
    long alignedOffset = (-4L) & fieldOffset;
    UnsafeAccessor unsafeInterface = MEMORY_ACCESSOR;
    int intFieldValue = unsafeInterface.readInt(fieldName, alignedOffset);
    int offsetShift = ((int) fieldOffset & 3) << 3;
    // The mask clears only the target byte before the new value is ORed in; offset 5 gives shift
    // 8, replacing bits 8 to 15 and keeping the other three bytes.
    unsafeInterface.writeInt(fieldName, alignedOffset,
                            ((intFieldValue & (~(0xff << offsetShift))) | ((fieldValue & 0xff) << offsetShift)));
  }

  public static void putByteUnaligned(Object fieldName, long fieldOffset, byte fieldValue) {
    long alignedOffset = (-4L) & fieldOffset;
    UnsafeAccessor unsafeInterface = MEMORY_ACCESSOR;
    int intFieldValue = unsafeInterface.readInt(fieldName, alignedOffset);
    // Same rewrite with the byte index counted from the high end: offset 5 gives (~5 & 3) * 8 =
    // 16.
    int offsetShift = ((~(int) fieldOffset & 3)) << 3;
    unsafeInterface.writeInt(fieldName, alignedOffset,
                            ((intFieldValue & (~(255 << offsetShift))) | ((fieldValue & 0xff) << offsetShift)));
  }
}

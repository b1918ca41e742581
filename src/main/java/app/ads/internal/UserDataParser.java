package app.ads.internal;

import java.util.Arrays;

/**
 * Collects the bytes of the NAL units (or MPEG start-code units) of one type, each beginning with
 * the 3-byte start code prefix (ExoPlayer's NalUnitTargetBuffer).
 */
public final class UserDataParser {
    private final int targetType;
    private boolean isFilling;
    /** Whether a whole unit of the target type has been collected. */
    public boolean isComplete;
    /** The collected unit, start code prefix included. */
    public byte[] data;
    /** The number of valid bytes in data. */
    public int length;

    public UserDataParser(int targetType) {
        this.targetType = targetType;
        this.data = new byte[128];
        // Bytes 0 and 1 stay zero from allocation, so data always starts with the prefix 00 00 01.
        this.data[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isComplete = false;
    }

    /** A unit of the given type starts: collection begins if it is the target type. */
    public void endNalUnit(int type) {
        // trimTrailingBytes must end the previous target unit before another one starts.
        if (isFilling) {
            throw new IllegalStateException("A unit is already being collected");
        }
        // A non-target unit leaves isComplete as it was.
        isFilling = type == targetType;
        if (isFilling) {
            // Keep the start code prefix written by the constructor.
            length = 3;
            isComplete = false;
        }
    }

    /** Adds data[offset, limit) to the unit being collected, if any. */
    public void feed(byte[] newData, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            // Grows to twice the need: 128 bytes held plus 10 more gives 276.
            data = Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(newData, offset, data, length, readLength);
        length += readLength;
    }

    /**
     * The current unit ends; discardPadding bytes fed last belong to the next start code and are
     * dropped. Returns whether a unit of the target type is now complete.
     */
    public boolean trimTrailingBytes(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        // discardPadding must not exceed the bytes fed since the prefix, or length drops below 3.
        length -= discardPadding;
        isFilling = false;
        isComplete = true;
        return true;
    }
}

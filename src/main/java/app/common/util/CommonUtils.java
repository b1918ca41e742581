package app.common.util;

import java.nio.charset.StandardCharsets;

import app.ads.internal.HashUtil;
import app.ads.internal.Preconditions;

/**
 * Small shared helpers under the name several SDK files import (ShingleHashUtils, the ExoPlayer
 * sample readers, ProgressUpdateRunnable): state checks and equality hand on to Preconditions,
 * hashing to HashUtil; hashString is the 32-bit MurmurHash3 (seed 0) of the string's UTF-8 bytes,
 * the token hash of the shingle fingerprints.
 */
public final class CommonUtils {
    private CommonUtils() {}

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static boolean equal(Object a, Object b) {
        return Preconditions.equal(a, b);
    }

    /** Checks that index is in [0, size): IndexOutOfBoundsException otherwise. */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkIndex(index, size, "index");
    }

    /** The smeared hash code of the value (0 for null), as the compact hash tables bucket it. */
    public static int smearedHash(Object value) {
        // null and any value whose hashCode is 0 land in the same bucket.
        return HashUtil.smear(value == null ? 0 : value.hashCode());
    }

    /** MurmurHash3 x86 32-bit, seed 0, of the UTF-8 bytes of the string. */
    public static int hashString(String s) {
        // Stored fingerprints depend on every constant and step below, so any change makes them
        // stop matching.
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        int length = data.length;
        int h = 0;
        // This is the length rounded down to whole 4-byte blocks: 7 bytes gives 4.
        int blocks = length & ~3;
        for (int i = 0; i < blocks; i += 4) {
            // The read is little-endian. The top byte needs no mask, because shifting left by 24
            // pushes its sign bits out.
            int k = (data[i] & 0xff) | ((data[i + 1] & 0xff) << 8) | ((data[i + 2] & 0xff) << 16) | (data[i + 3] << 24);
            k *= 0xcc9e2d51;
            k = Integer.rotateLeft(k, 15);
            k *= 0x1b873593;
            h ^= k;
            h = Integer.rotateLeft(h, 13);
            h = h * 5 + 0xe6546b64;
        }
        int k = 0;
        // The 1 to 3 trailing bytes fall through into one k. With no trailing bytes, this mix is
        // skipped.
        switch (length & 3) {
            case 3:
                k ^= (data[blocks + 2] & 0xff) << 16;
                // fall through
            case 2:
                k ^= (data[blocks + 1] & 0xff) << 8;
                // fall through
            case 1:
                k ^= data[blocks] & 0xff;
                k *= 0xcc9e2d51;
                k = Integer.rotateLeft(k, 15);
                k *= 0x1b873593;
                h ^= k;
                break;
            default:
                break;
        }
        // The UTF-8 byte length is mixed in, not the char count.
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}

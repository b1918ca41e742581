/*
 * Measures, writes and reads UTF-8 for protobuf strings. encodedLength and encode walk UTF-16
 * chars, using one to four bytes per code point, and throw on an unpaired surrogate. decodeUtf8
 * checks its range, copies ASCII runs directly and passes longer sequences to AdsUtil's per-length
 * decoders. Sizing the buffer with encodedLength first keeps encode from running out of room.
 */
package app.ads.internal;

import ads.util.AdsUtil;

/** UTF-8 decoding for protobuf strings, rejecting malformed input with InvalidProtocolException. */
public final class Utf8 {

    public static final Processor processor = new Processor();

    private Utf8() {
    }

    /** Number of bytes the string takes in UTF-8; an unpaired surrogate throws UnpairedSurrogateException. */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        // A long holds up to three bytes per char without overflow until the check below.
        long utf8Length = 0;
        for (int i = 0; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x80) {
                utf8Length += 1;
            } else if (c < 0x800) {
                utf8Length += 2;
            } else if (Character.isSurrogate(c)) {
                // A valid pair counts four bytes for both chars and skips the low one. U+1F600 is
                // two chars and four bytes.
                if (Character.isHighSurrogate(c) && i + 1 < utf16Length && Character.isLowSurrogate(sequence.charAt(i + 1))) {
                    utf8Length += 4;
                    i++;
                } else {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
            } else {
                // Other basic-plane chars take three bytes, e.g. U+20AC.
                utf8Length += 3;
            }
        }
        if (utf8Length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + utf8Length);
        }
        return (int) utf8Length;
    }

    /**
     * Writes the string as UTF-8 into bytes[offset, offset + length) and returns the position after it; too little
     * room throws ArrayIndexOutOfBoundsException, an unpaired surrogate UnpairedSurrogateException.
     */
    public static int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        int utf16Length = sequence.length();
        int j = offset;
        int limit = offset + length;
        for (int i = 0; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            // Each branch also checks the room left, and a char that does not fit falls through to
            // the last branch.
            if (c < 0x80 && j < limit) {
                bytes[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                // U+00E9 gives 0xC3 then 0xA9.
                bytes[j++] = (byte) (0xC0 | (c >>> 6));
                bytes[j++] = (byte) (0x80 | (0x3F & c));
            } else if (!Character.isSurrogate(c) && j <= limit - 3) {
                bytes[j++] = (byte) (0xE0 | (c >>> 12));
                bytes[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                bytes[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                if (i + 1 == utf16Length || !Character.isSurrogatePair(c, low = sequence.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                i++;
                // U+1F600 gives F0 9F 98 80.
                int codePoint = Character.toCodePoint(c, low);
                bytes[j++] = (byte) (0xF0 | (codePoint >>> 18));
                bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                bytes[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // Out of room. An unpaired surrogate is reported as such before the lack of space
                // is.
                if (Character.isSurrogate(c) && (i + 1 == utf16Length || !Character.isSurrogatePair(c, sequence.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        // j - offset is the number of bytes written.
        return j;
    }

    /** Decodes UTF-8 with the per-length checks of AdsUtil's decodeTwoBytes/decodeThreeBytes/decodeFourBytes. */
    public static final class Processor {

        public String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolException {
            // The OR is negative if any operand is, so one test catches a negative index, a
            // negative size or a range past the array's end.
            if ((index | size | (bytes.length - index - size)) < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
            }
            int offset = index;
            int limit = offset + size;
            // size chars always suffice: each char needs at least one byte, and four-byte
            // sequences give two chars.
            char[] resultArr = new char[size];
            int resultPos = 0;
            // ASCII runs are copied straight through.
            while (offset < limit && AdsUtil.isOneByte(bytes[offset])) {
                resultArr[resultPos++] = (char) bytes[offset++];
            }
            while (offset < limit) {
                byte byte1 = bytes[offset++];
                if (AdsUtil.isOneByte(byte1)) {
                    resultArr[resultPos++] = (char) byte1;
                    while (offset < limit && AdsUtil.isOneByte(bytes[offset])) {
                        resultArr[resultPos++] = (char) bytes[offset++];
                    }
                } else if (byte1 < (byte) 0xE0) {
                    // A truncated sequence throws before any byte past limit is read. Two-, three-
                    // and four-byte leads need one, two and three more bytes.
                    if (offset >= limit) {
                        throw InvalidProtocolException.invalidUtf8();
                    }
                    AdsUtil.decodeTwoBytes(byte1, bytes[offset++], resultArr, resultPos++);
                } else if (byte1 < (byte) 0xF0) {
                    if (offset >= limit - 1) {
                        throw InvalidProtocolException.invalidUtf8();
                    }
                    AdsUtil.decodeThreeBytes(byte1, bytes[offset++], bytes[offset++], resultArr, resultPos++);
                } else {
                    if (offset >= limit - 2) {
                        throw InvalidProtocolException.invalidUtf8();
                    }
                    AdsUtil.decodeFourBytes(byte1, bytes[offset++], bytes[offset++], bytes[offset++], resultArr, resultPos++);
                    // A supplementary code point fills two chars.
                    resultPos++;
                }
            }
            // Only the first resultPos chars were filled, and the rest of the array is dropped.
            return new String(resultArr, 0, resultPos);
        }
    }
}

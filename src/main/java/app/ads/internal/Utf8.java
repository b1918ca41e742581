package app.ads.internal;

import ads.util.AdsUtil;

/** UTF-8 decoding for protobuf strings, rejecting malformed input with InvalidProtocolException. */
public final class Utf8 {

    public static final Processor processor = new Processor();

    private Utf8() {
    }

    /** Decodes UTF-8 with the per-length checks of AdsUtil's decodeTwoBytes/decodeThreeBytes/decodeFourBytes. */
    public static final class Processor {

        public String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolException {
            if ((index | size | (bytes.length - index - size)) < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
            }
            int offset = index;
            int limit = offset + size;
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
            return new String(resultArr, 0, resultPos);
        }
    }
}

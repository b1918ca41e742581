package app.ads.internal;

/** Helpers for H.26x/MPEG start-code delimited streams (ExoPlayer's NalUnitUtil). */
public final class NalParser {
    /** Pixel aspect ratios by aspect_ratio_idc (0 to 16). */
    public static final float[] ASPECT_RATIOS = new float[] {
        1f, 1f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f,
        2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2f
    };

    /**
     * Guards the shared scratch array that unescapedLength fills and may replace.
     */
    private static final Object scratchEscapePositionsLock = new Object();
    private static int[] scratchEscapePositions = new int[10];

    private NalParser() {
    }

    /**
     * Finds the next start code prefix (0x000001) in data[startOffset, endOffset) and returns its
     * offset, or endOffset if there is none. prefixFlags (length 3) carries a partial match over
     * from the previous call; a match found that way returns a negative-offset-relative position
     * (startOffset - 1, -2 or -3).
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        int length = endOffset - startOffset;
        // An empty range leaves prefixFlags as they were.
        if (length == 0) {
            return endOffset;
        }
        // The previous data ended in 00 00 01, so the start code began 3 bytes before startOffset.
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        } else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        // The loop checks i only up to endOffset - 2, so a start code ending on the last byte is
        // not returned here; it is kept in prefixFlags[0] and returned on the next call as
        // startOffset - 3.
        int limit = endOffset - 1;
        // The third byte of a start code is 1: look at every third byte for a 0 or 1.
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                // Neither 0 nor 1.
            } else if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            } else {
                // Look again from one byte earlier on the next turn.
                i -= 2;
            }
        }
        // Remember how the data ended, for a start code split over two calls.
        prefixFlags[0] = length > 2
            ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
            : length == 2 ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
            : (prefixFlags[1] && data[endOffset - 1] == 1);
        // For example, data ending in 00 00 sets flags 1 and 2, and data ending in 00 00 01 sets
        // flag 0 only.
        prefixFlags[1] = length > 1
            ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0
            : prefixFlags[2] && data[endOffset - 1] == 0;
        prefixFlags[2] = data[endOffset - 1] == 0;
        return endOffset;
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Removes the emulation prevention bytes (the 3 of 0x000003) from data[0, limit) in place and
     * returns the new length.
     */
    public static int unescapedLength(byte[] data, int limit) {
        synchronized (scratchEscapePositionsLock) {
            int position = 0;
            int scratchEscapeCount = 0;
            // The first pass records where each 00 00 03 starts.
            while (position < limit) {
                position = findNextUnescapeIndex(data, position, limit);
                if (position < limit) {
                    if (scratchEscapePositions.length <= scratchEscapeCount) {
                        // Doubles the scratch array when it is full.
                        scratchEscapePositions = java.util.Arrays.copyOf(scratchEscapePositions, scratchEscapePositions.length * 2);
                    }
                    scratchEscapePositions[scratchEscapeCount++] = position;
                    // Searching again after the 03 finds both escapes in 00 00 03 00 00 03, at 0
                    // and 3.
                    position += 3;
                }
            }
            // Each escape drops one byte. For example, a limit of 6 with two escapes gives a
            // length of 4.
            int unescapedLength = limit - scratchEscapeCount;
            int escapedPosition = 0;
            int unescapedPosition = 0;
            for (int i = 0; i < scratchEscapeCount; i++) {
                int nextEscapePosition = scratchEscapePositions[i];
                int copyLength = nextEscapePosition - escapedPosition;
                // Copies within the same array toward lower indexes; System.arraycopy handles the
                // overlap.
                System.arraycopy(data, escapedPosition, data, unescapedPosition, copyLength);
                unescapedPosition += copyLength;
                // Keeps the two zeros and skips the 03.
                data[unescapedPosition++] = 0;
                data[unescapedPosition++] = 0;
                escapedPosition += copyLength + 3;
            }
            int remainingLength = unescapedLength - unescapedPosition;
            System.arraycopy(data, escapedPosition, data, unescapedPosition, remainingLength);
            return unescapedLength;
        }
    }

    private static int findNextUnescapeIndex(byte[] bytes, int offset, int limit) {
        // Stops 2 bytes before limit, so a found sequence lies wholly inside data[0, limit).
        for (int i = offset; i < limit - 2; i++) {
            if (bytes[i] == 0x00 && bytes[i + 1] == 0x00 && bytes[i + 2] == 0x03) {
                return i;
            }
        }
        return limit;
    }
}

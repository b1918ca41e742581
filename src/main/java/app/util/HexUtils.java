/*
 * Converts between byte arrays and lowercase hex strings, using two characters per byte.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

/**
 * Hex string conversion.
 */
public class HexUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Converts binary bytes into a hex string, e.g. "0a...f".
     */
    @RecentlyNonNull
    public static String toHex(@RecentlyNonNull byte[] bytes){
        char[] result = new char[bytes.length * 2];
        int pos = 0;
        for(int i = 0; i < bytes.length; i++) {
            // Masking with 255 stops sign extension, so byte -1 becomes 255 and prints as ff. The
            // high nibble is written first, so 0x0A gives 0a.
            int b = bytes[i] & 255;
            result[pos++] = HEX_DIGITS[b >>> 4];
            result[pos++] = HEX_DIGITS[(b & 0xF)];
        }
        return new String(result);
    }

    /**
     * Converts hex string into a bytes, e.g. byte[]{0x0A,
     * ..., 0xF}.
     */
    @RecentlyNonNull
    public static byte[] fromHex(@RecentlyNonNull String hex) {
        int len = hex.length();
        if(len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        } else {
            byte[] result = new byte[len / 2];

            for(int i = 0; i < len; i += 2) {
                // Each pair is parsed in base 16, in either letter case, and then narrowed to a
                // byte, so ff becomes -1. A non-hex pair throws NumberFormatException, and an
                // empty string gives an empty array.
                result[i/2] = (byte)Integer.parseInt(hex.substring(i, i + 2), 16);
            }

            return result;
        }
    }

}

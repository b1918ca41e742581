package app.ads.internal;

import android.util.DisplayMetrics;

/**
 * Hex decoding, an empty-string check and a pixel-to-density conversion.
 */
public final class HexDisplayUtils {

  public static final int ZERO;

  static {
    ZERO = 0;
    // The digit table is built but not kept.
    "0123456789abcdef".toCharArray();
  }

  /**
   * Converts a string of hexadecimal characters into a byte array.
   *
   * @param hexString the hex-encoded string, which must have an even length
   * @return a byte array containing binary data decoded from the supplied
   * string.
   */
  public static byte[] hexToBytes(String hexString) {
    int length = hexString.length();
    // Odd lengths are rejected because each output byte needs two digits.
    if ((length % 2) != 0) {
      throw new IllegalArgumentException("String must be of even-length");
    }
    byte[] bytes = new byte[length / 2];
    for (int i = 0; i < length; i += 2) {
      // The high digit is shifted by four and added to the low one, so "a5" becomes 10*16+5 = 165,
      // stored as byte -91. Character.digit returns -1 for a non-hex character, which gives a
      // wrong value instead of an exception.
      bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) +
          Character.digit(hexString.charAt(i + 1), 16));
    }
    return bytes;
  }

  public static boolean isNullOrEmpty(String input) {
    return input == null || input.isEmpty();
  }

  /**
   * Divides by the display density and rounds, so 300 px at density 2.0 gives 150.
   */
  public static long pxToDp(double pixel, DisplayMetrics metrics) {
    double density = metrics.density;
    return Math.round(pixel / density);
  }
}

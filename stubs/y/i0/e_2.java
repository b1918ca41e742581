package y.i0;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for OkHttp's internal Util (obfuscated name {@code y.i0.e_2}).
 */
public final class e_2 {
    /** UTF-8. */
    public static final Charset this_ = StandardCharsets.UTF_8;

    private static final byte[] UTF_8_BOM = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
    private static final byte[] UTF_16_BE_BOM = {(byte) 0xFE, (byte) 0xFF};
    private static final byte[] UTF_16_LE_BOM = {(byte) 0xFF, (byte) 0xFE};

    private e_2() {
    }

    /** A timeout in milliseconds; rejects negative values and values too large for an int. */
    public static int new_(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }

    /** The charset named by a byte order mark at the source's start (which is skipped), else the default. */
    public static Charset if__2(u.i_2 source, Charset defaultCharset) {
        if (source.rangeEquals(UTF_8_BOM)) {
            source.skip(UTF_8_BOM.length);
            return StandardCharsets.UTF_8;
        }
        if (source.rangeEquals(UTF_16_BE_BOM)) {
            source.skip(UTF_16_BE_BOM.length);
            return StandardCharsets.UTF_16BE;
        }
        if (source.rangeEquals(UTF_16_LE_BOM)) {
            source.skip(UTF_16_LE_BOM.length);
            return StandardCharsets.UTF_16LE;
        }
        return defaultCharset;
    }

    /** Closes, ignoring any exception other than a runtime one. */
    public static void case_(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}

package u;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Stand-in for okio's BufferedSource (obfuscated name {@code u.i_2}) over a body held in memory.
 */
public final class i_2 implements Closeable {
    public final byte[] bytes;
    public int pos;

    public i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** True when the unread bytes start with the prefix. */
    public boolean rangeEquals(byte[] prefix) {
        return bytes.length - pos >= prefix.length
                && Arrays.equals(Arrays.copyOfRange(bytes, pos, pos + prefix.length), prefix);
    }

    public void skip(int count) {
        pos = Math.min(bytes.length, pos + count);
    }

    /** Reads all remaining bytes as text in the charset. */
    public String interface_(Charset charset) {
        String text = new String(bytes, pos, bytes.length - pos, charset);
        pos = bytes.length;
        return text;
    }

    @Override
    public void close() {
        pos = bytes.length;
    }
}

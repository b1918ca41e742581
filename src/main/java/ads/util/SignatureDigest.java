/*
 * Wraps a full signature array and returns it uncopied from getBytes(). If the input is shorter
 * than 25 bytes, the copy passed to the base is zero-padded.
 */
package ads.util;

import java.util.Arrays;

public final class SignatureDigest extends SignatureBytes {
    public final byte[] bytes;

    public SignatureDigest(byte[] bytes) {
        // The base keeps only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}

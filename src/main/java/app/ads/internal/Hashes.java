package app.ads.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Helpers of the protobuf runtime (protobuf's Internal): the text charset (UTF-8, also the media parsers') and the hash of a long. */
public final class Hashes {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Hashes() {
    }

    /** Hash of a long as Long.hashCode computes it. */
    public static int hashLong(long value) {
        // Folds the high half into the low half so that both count; e.g. 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }
}

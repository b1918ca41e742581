package app.ads.internal;

import java.io.IOException;
import java.security.MessageDigest;

/** A section of signed content that can feed a byte range of itself to message digests. */
public interface DataDigester {
    /**
     * The section's length in bytes; feedDigests ranges lie within it.
     */
    long size();

    /** Updates every digest with size bytes starting at offset within this section. */
    void feedDigests(MessageDigest[] digests, long offset, int size) throws IOException;
}

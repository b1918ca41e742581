package app.ads.internal;

import java.util.Arrays;

/** The output prefix of a key (5 bytes, or none for raw keys) as a map key compared by content. */
public final class EntryPrefix implements Comparable<EntryPrefix> {
    public final byte[] prefix;

    public EntryPrefix(byte[] prefix) {
        // Copies the array so that later changes by the caller cannot alter the key.
        this.prefix = Arrays.copyOf(prefix, prefix.length);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryPrefix && Arrays.equals(prefix, ((EntryPrefix) other).prefix);
    }

    /** Shorter prefixes first, then byte by byte (unsigned). */
    @Override
    public int compareTo(EntryPrefix other) {
        if (prefix.length != other.prefix.length) {
            // Length decides first: an empty raw prefix sorts before any 5-byte one.
            return prefix.length - other.prefix.length;
        }
        for (int i = 0; i < prefix.length; i++) {
            // Masking reads bytes as unsigned, so 0x80 sorts after 0x7F.
            int a = prefix[i] & 0xFF;
            int b = other.prefix[i] & 0xFF;
            if (a != b) {
                return a - b;
            }
        }
        return 0;
    }
}

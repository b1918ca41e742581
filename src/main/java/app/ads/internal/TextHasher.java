package app.ads.internal;

/** Hashes one shingle of text to the bytes ShingleHasher writes out. */
public interface TextHasher {
    /**
     * Called once per shingle.
     */
    byte[] hash(String text);
}

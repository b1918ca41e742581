package app.ads.internal;

/** Turns one shingle of SimHasher's fingerprint into the bytes written for it. */
public interface ShingleEncoder {
    byte[] encode(String shingle);
}

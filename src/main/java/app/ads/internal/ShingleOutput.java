package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/** Collects the encoded shingles of a fingerprint; the fingerprint is their bytes in Base64. */
public final class ShingleOutput {
    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    @Override
    public final String toString() {
        return Base64.getEncoder().encodeToString(stream.toByteArray());
    }
}

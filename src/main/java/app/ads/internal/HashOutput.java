package app.ads.internal;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Collects the shingle hashes; the fingerprint is their bytes in Base64. */
public final class HashOutput {
    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    @Override
    public final String toString() {
        // NO_WRAP keeps the fingerprint on one line, without the line breaks Base64 adds by
        // default.
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}

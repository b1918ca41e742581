package ads.util;

import java.util.Arrays;

/**
 * A package signing certificate as SignatureVerifier compares it: equal when the certificate bytes
 * are equal; the hash is taken over the first 25 bytes, which the constructor receives.
 */
public abstract class SignatureBytes {

    public final int hash;

    public SignatureBytes(byte[] prefix) {
        // Only the prefix given here is hashed. Certificates that share it share a hash, and
        // equals tells them apart.
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignatureBytes)) {
            return false;
        }
        SignatureBytes that = (SignatureBytes) other;
        // Comparing hashes is a quick early exit. Equality is decided by the full byte arrays.
        return that.hash == hash && Arrays.equals(that.getBytes(), getBytes());
    }
}

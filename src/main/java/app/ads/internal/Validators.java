package app.ads.internal;

import java.security.GeneralSecurityException;

/** Checks on key material shared by the key managers (Tink's Validators). */
public final class Validators {
    private Validators() {
    }

    /** A key version above the highest one a manager knows is rejected. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        // Both ends are inclusive: with maxExpected 0 only version 0 passes, and negative versions
        // fail too.
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", candidate, maxExpected));
        }
    }

    /** AES keys are 16 or 32 bytes long. */
    public static void validateKeySize(int sizeInBytes) throws GeneralSecurityException {
        // 24-byte keys are rejected; the message reports the size in bits, e.g. 192.
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new GeneralSecurityException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}

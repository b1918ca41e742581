/*
 * Returns a new array of byteCount bytes filled by a per-thread SecureRandom; a negative count
 * throws NegativeArraySizeException.
 */
package app.ads.internal;

import java.security.SecureRandom;

public final class RandomBytes {
    public static final ThreadLocal<SecureRandom> SECURE_RANDOM = new SecureRandomThreadLocal();

    public static byte[] randomBytes(int byteCount) {
        byte[] bytes = new byte[byteCount];
        SECURE_RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}

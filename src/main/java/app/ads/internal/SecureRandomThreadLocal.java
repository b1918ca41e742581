package app.ads.internal;

import java.security.SecureRandom;

/** One SecureRandom per thread, seeded on first use. */
public final class SecureRandomThreadLocal extends ThreadLocal<SecureRandom> {
    @Override
    protected SecureRandom initialValue() {
        SecureRandom random = new SecureRandom();
        // The first draw makes the generator seed itself now, when this thread first uses it.
        random.nextLong();
        return random;
    }
}

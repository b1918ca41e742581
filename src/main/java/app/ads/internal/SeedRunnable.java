package app.ads.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** PayloadCipher's start-up thread: makes the MD5 digest it hashes payloads with, then opens its latch (also when MD5 is missing). */
public final class SeedRunnable implements Runnable {
    @Override
    public void run() {
        try {
            PayloadCipher.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // computeHash then reports that no hash can be computed.
        } finally {
            // Counting down in finally opens the latch even when MD5 is missing, so threads
            // waiting on it never hang.
            PayloadCipher.readyLatch.countDown();
        }
    }
}

/*
 * Gives each thread its own AES/GCM-SIV cipher, created on that thread's first use; if the
 * algorithm cannot be obtained, an IllegalStateException is thrown.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class GcmSivCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

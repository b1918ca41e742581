/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created on that thread's first get, and
 * turns a lookup failure into IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

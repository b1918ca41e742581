package app.ads.internal;

import java.security.GeneralSecurityException;

/** The checks of an AES-CTR key (Tink's AesCtrKeyManager.validateKey): version 0, a 16- or 32-byte key, a 12- to 16-byte IV. */
public final class AesCtrValidator {
    public static void validateKey(ClientConfig key) throws GeneralSecurityException {
        // Only keys of version 0 are accepted.
        Validators.validateVersion(key.getRevision(), 0);
        Validators.validateKeySize(key.getPayload().size());
        validateParams(key.getSettings());
    }

    public static void validateParams(KeyVersionMessage params) throws GeneralSecurityException {
        // The params' version field holds the IV size in bytes.
        if (params.getVersion() < 12 || params.getVersion() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}

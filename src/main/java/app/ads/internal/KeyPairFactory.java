package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCE engine (Cipher, Mac, KeyAgreement ...) of an algorithm, from a provider or the default ones (Tink's EngineWrapper). */
public interface KeyPairFactory<T> {
    /**
     * Makes the engine of this type for algorithm, from the given provider.
     */
    T create(String algorithm, Provider provider) throws GeneralSecurityException;
}

/*
 * Holds one shared factory per JCE engine kind as constants, each wrapping a KeyPairFactory.
 * getInstance turns an algorithm name into an engine by asking that wrapper with no provider
 * named.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/** Hands out JCE engines of one kind by algorithm name, from the default providers (Tink's EngineFactory). */
public final class EngineFactory<T> {
    @SuppressWarnings("unchecked")
    public static final EngineFactory<Cipher> CIPHER = new EngineFactory<>(new CipherFactory());
    @SuppressWarnings("unchecked")
    public static final EngineFactory<Mac> MAC = new EngineFactory<>(new MacFactory());
    @SuppressWarnings("unchecked")
    public static final EngineFactory<KeyAgreement> KEY_AGREEMENT = new EngineFactory<>(new KeyAgreementFactory());
    @SuppressWarnings("unchecked")
    public static final EngineFactory<KeyPairGenerator> KEY_PAIR_GENERATOR = new EngineFactory<>(new KeyPairGeneratorFactory());
    /**
     * A null provider means KeyFactory.getInstance(algorithm), letting the installed providers
     * choose; a named one pins the lookup to it.
     */
    public static final EngineFactory<KeyFactory> KEY_FACTORY = new EngineFactory<>(
            (algorithm, provider) -> provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider));

    public final KeyPairFactory<T> wrapper;

    public EngineFactory(KeyPairFactory<T> wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * The provider is always null here, so the wrapper's null-provider path decides. Lookup
     * failures surface as GeneralSecurityException.
     */
    public T getInstance(String algorithm) throws GeneralSecurityException {
        return wrapper.create(algorithm, null);
    }
}

/*
 * Creates a KeyAgreement for the given algorithm, from the given provider or, when it is null, by
 * default lookup; unknown algorithms throw NoSuchAlgorithmException.
 */
package app.ads.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements KeyPairFactory
{
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        return provider == null ?
            KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }
}

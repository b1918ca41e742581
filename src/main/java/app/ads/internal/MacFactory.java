/*
 * Creates a javax.crypto.Mac for the named algorithm from the given provider, or from the default
 * provider lookup when the provider is null.
 */
package app.ads.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements KeyPairFactory {
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
}

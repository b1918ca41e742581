/*
 * Creates a KeyPairGenerator for the given algorithm name, from the given provider when one is
 * passed, and otherwise from the installed providers.
 */
package app.ads.internal;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * A factory for {@link KeyPairGenerator} instances.
 */
public final class KeyPairGeneratorFactory implements KeyPairFactory {
  @Override
  public final Object create(String keyType, Provider provider)
      throws NoSuchAlgorithmException {
    // Either path throws NoSuchAlgorithmException when the algorithm is not available.
    return ((provider == null) ? java.security.KeyPairGenerator.getInstance(keyType)
        : java.security.KeyPairGenerator.getInstance(keyType, provider));
  }
}

/*
 * Creates a Cipher for a transformation name. It uses the given provider when one is supplied and
 * the platform's default provider lookup when it is null.
 */
package app.ads.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory implements KeyPairFactory {
    @Override
    public final Object create(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }
}

/*
 * Builds a PrfMac from an AdOptionsMessage key, using the payload bytes and the request value; a
 * key of any other type fails the cast.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory extends PrimitiveFactory3 {

    public KeyPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object o) throws GeneralSecurityException {
        AdOptionsMessage options = (AdOptionsMessage) o;
        return new PrfMac(options.getPayload().toByteArray(), options.getRequest());
    }
}

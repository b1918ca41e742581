/*
 * Adapts a key type manager and a key manager to the PrimitiveFactory2 interface: primitive and
 * factory requests build KeyPrimitiveWrapper instances over both objects, while the class and
 * key-type queries are answered from the wrapped objects.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveFactory implements PrimitiveFactory2 {
    public final KeyManagerBase keyManager;
    public final KeyTypeManagerBase primitives;

    public PrimitiveFactory(KeyTypeManagerBase primitives, KeyManagerBase keyManager) {
        this.primitives = primitives;
        this.keyManager = keyManager;
    }

    @Override
    public final <P> KeyManager<P> getPrimitive(Class<P> cls) throws GeneralSecurityException {
        try {
            return new KeyPrimitiveWrapper<>(this.primitives, this.keyManager, cls);
        } catch (IllegalArgumentException e) {
            // When the wrapper constructor rejects the requested class with
            // IllegalArgumentException, the failure is reported as an unsupported primitive type.
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Class<?> getKeyClass() {
        // Returns the runtime class of the key manager object itself, not a key type it handles.
        return this.keyManager.getClass();
    }

    @Override
    public final Set<Class<?>> getSupportedKeyTypes() {
        return this.primitives.getSupportedKeyTypes();
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return this.primitives.getClass();
    }

    @Override
    public final KeyManager<?> getKeyFactory() {
        KeyTypeManagerBase keyTypeManagerBase = this.primitives;
        return new KeyPrimitiveWrapper<>(keyTypeManagerBase, this.keyManager, keyTypeManagerBase.primitiveClass);
    }
}

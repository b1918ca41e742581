/*
 * Exposes a key manager through the primitive factory interface. It wraps the manager in
 * KeyManagerImpl for its own primitive class or for any class the caller requests, and reports the
 * manager's supported key types.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetWrapper implements PrimitiveFactory2 {
	public final KeyManagerBase keyManager;

	public PrimitiveSetWrapper(KeyManagerBase keyManager) {
		this.keyManager = keyManager;
	}

	@Override
	public final Set<Class<?>> getSupportedKeyTypes() {
		return keyManager.getSupportedKeyTypes();
	}

	@Override
	public final Class<?> getKeyClass() {
		return null;
	}

	@Override
	public final Class<?> getPrimitiveClass() {
		// Reports the runtime class of the key manager itself.
		return keyManager.getClass();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final KeyManager<?> getKeyFactory() {
		return new KeyManagerImpl<>(keyManager, keyManager.primitiveClass);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final <Q> KeyManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
		// A primitive class the manager rejects with IllegalArgumentException is rethrown as a
		// GeneralSecurityException that keeps the original cause.
		try {
			return new KeyManagerImpl<>(keyManager, cls);
		} catch (IllegalArgumentException e) {
			throw new GeneralSecurityException("Primitive type not supported", e);
		}
	}
}

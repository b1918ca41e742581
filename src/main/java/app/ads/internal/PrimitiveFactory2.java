/*
 * Describes a key type: its key and primitive classes, its key factory, the primitive types it
 * supports, and a per-class manager lookup that may throw GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public abstract interface PrimitiveFactory2 {

  public abstract Class<?> getKeyClass();

  public abstract Class<?> getPrimitiveClass();

  public abstract KeyManager<?> getKeyFactory();

  public abstract Set<Class<?>> getSupportedKeyTypes();

  public abstract <P> KeyManager<P> getPrimitive(Class<P> primitiveClass)
      throws GeneralSecurityException;
}

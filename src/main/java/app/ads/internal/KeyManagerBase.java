package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A key type (Tink's KeyTypeManager): its type URL and version, how its keys are parsed and
 * checked, the primitives its keys make (one factory per primitive class) and, optionally, the
 * factory that makes new keys.
 */
public abstract class KeyManagerBase<KeyProtoT extends MessageLite> {
    /**
     * Named in parse errors raised by KeyManagerImpl.
     */
    public final Class<KeyProtoT> keyClass;
    /**
     * Insertion-ordered and unmodifiable, with at most one factory per primitive class.
     */
    public final Map<Class<?>, PrimitiveFactory3<?, KeyProtoT>> factories;
    /** The primitive class of the first factory (Void when the keys make no primitive). */
    public final Class<?> primitiveClass;

    @SafeVarargs
    public KeyManagerBase(Class<KeyProtoT> keyClass, PrimitiveFactory3<?, KeyProtoT>... factories) {
        this.keyClass = keyClass;
        // A LinkedHashMap keeps the factories in argument order, so the first factory stays first.
        Map<Class<?>, PrimitiveFactory3<?, KeyProtoT>> map = new LinkedHashMap<>();
        for (PrimitiveFactory3<?, KeyProtoT> factory : factories) {
            // A second factory for the same primitive class is rejected rather than silently
            // replacing the first.
            if (map.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
            }
            map.put(factory.primitiveClass, factory);
        }
        // With no factories the primitive class is Void, which KeyManagerImpl accepts but cannot
        // build.
        this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
        this.factories = Collections.unmodifiableMap(map);
    }

    public final Class<KeyProtoT> getKeyClass() {
        return keyClass;
    }

    /** The type URL of the keys, e.g. type.googleapis.com/google.crypto.tink.HmacKey. */
    public abstract String getKeyType();

    /**
     * The kind of key material (Tink's keyMaterialType, numbered as the managers return it:
     * symmetric 3, asymmetric private 4, asymmetric public 5, remote 6).
     */
    public abstract int getVersion();

    /**
     * Throws InvalidProtocolException on bytes that do not parse; callers wrap this as
     * GeneralSecurityException.
     */
    public abstract KeyProtoT parseKey(ByteString serializedKey) throws InvalidProtocolException;

    /**
     * Called before a key is turned into a primitive; it throws if the key is not acceptable.
     */
    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    /** The primitive of the given class for the key. */
    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        @SuppressWarnings("unchecked")
        PrimitiveFactory3<P, KeyProtoT> factory = (PrimitiveFactory3<P, KeyProtoT>) factories.get(primitiveClass);
        // An unsupported class is a caller error, so it throws IllegalArgumentException, not
        // GeneralSecurityException.
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }

    /** The primitive classes this manager's keys make. */
    public final Set<Class<?>> getSupportedKeyTypes() {
        // A read-only view, in the order the factories were given.
        return factories.keySet();
    }

    /** The factory that makes new keys of this type; key types that cannot make keys do not override it. */
    public KeyTypeManager<?, KeyProtoT> keyFactory() {
        // Fails for every key type that does not override this.
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }
}

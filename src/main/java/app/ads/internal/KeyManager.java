package app.ads.internal;

import java.security.GeneralSecurityException;

/** Manages one key type: names it and turns serialized keys of it into primitives of class P. */
public interface KeyManager<P> {
    /** The type URL of the keys this manager handles. */
    String getKeyType();

    /**
     * The class of the primitives that getPrimitive returns.
     */
    Class<P> getPrimitiveClass();

    /** The primitive for a serialized key of this manager's type. */
    P getPrimitive(ByteString serializedKey) throws GeneralSecurityException;
}

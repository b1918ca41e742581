/*
 * Base for factories that turn a key of type KeyT into a primitive of type PrimitiveT, keeping the
 * primitive's class in a public field.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory3<PrimitiveT, KeyT> {

    public final Class<PrimitiveT> primitiveClass;

    public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;

    public PrimitiveFactory3(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

}

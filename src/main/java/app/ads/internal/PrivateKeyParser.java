/*
 * Builds a key-bytes primitive from the raw bytes of the value held in the given AdSettings2.
 */
package app.ads.internal;

public final class PrivateKeyParser extends PrimitiveFactory3 {
    public PrivateKeyParser(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws java.security.GeneralSecurityException {
        return new KeyBytesPrimitive(((AdSettings2) obj).getValue().toByteArray());
    }
}

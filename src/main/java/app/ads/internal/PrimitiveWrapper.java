/*
 * Transforms data with the primary primitive of the set and puts the primary's identifier in front
 * of the result.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import java.security.GeneralSecurityException;

public final class PrimitiveWrapper implements ByteTransform {
    public final MessageInput<ByteTransform> primitiveSet;

    @Override
    public final byte[] transform(byte[] data, byte[] aad) throws GeneralSecurityException {
        // Example: a 5-byte identifier and a 20-byte transformed output give a 25-byte result.
        return AdsUtil.concat(this.primitiveSet.primary.getIdentifier(), this.primitiveSet.primary.primitive.transform(data, aad));
    }

    public PrimitiveWrapper(MessageInput<ByteTransform> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }
}

package app.ads.internal;

import ads.util.AdsUtil;
import java.security.GeneralSecurityException;

public final class PrimitiveWrapper implements ByteComputation {
    public final MessageInput<ByteComputation> primitiveSet;

    @Override
    public final byte[] compute(byte[] data, byte[] aad) throws GeneralSecurityException {
        return AdsUtil.concat(this.primitiveSet.primary.get(), this.primitiveSet.primary.value.compute(data, aad));
    }

    public PrimitiveWrapper(MessageInput<ByteComputation> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }
}

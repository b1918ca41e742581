package app.ads.internal;

import ads.util.AdsUtil;

import java.security.GeneralSecurityException;

public final class ConcatCipher implements CipherPrimitive {
    public final MessageInput<CipherPrimitive> primitives;

    public ConcatCipher(MessageInput msgProv) {
        this.primitives = msgProv;
    }

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Output is the identifier bytes of primitives.value followed by its primitive's
        // ciphertext. associatedData is passed through unchanged.
        return AdsUtil.concat(this.primitives.value.getIdentifier(), ((CipherPrimitive) this.primitives.value.primitive).encrypt(plaintext, associatedData));
    }
}

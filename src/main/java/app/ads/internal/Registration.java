package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's AEAD configuration: registers the HMAC key type the AEAD keys build on, the AEAD key types
 * this library carries and the AEAD primitive wrapper.
 */
public final class Registration {

    private Registration() {
    }

    public static void registerAll() throws GeneralSecurityException {
        // HMAC is registered first because the AEAD key types build on it.
        Registry.registerKeyManager(new HmacKeyTemplateManager(), true);
        Registry.registerKeyManager(new AesCtrHmacKeyManager(), true);
        Registry.registerKeyManager(new AesEaxKeyManager(), true);
        Registry.registerKeyManager(new AesGcmSivKeyManager(), true);
        Registry.registerKeyManager(new ChaCha20Poly1305KeyManager2(), true);
        Registry.registerKeyManager(new XChaCha20Poly1305KeyManager(), true);
        Registry.registerKeyManager(new KmsAeadKeyManager(), true);
        Registry.registerKeyManager(new KmsEnvelopeAeadKeyManager(), true);
        // The wrapper is registered last. Calling registerAll twice is allowed, because the same
        // classes re-register without error.
        Registry.registerPrimitiveWrapper(new TransformWrapper());
    }
}

/*
 * Runs registration once, during class initialization: two primitive wrappers are registered,
 * Registration.registerAll runs, and the ECIES key manager pair is added only when FeatureState is
 * not enabled.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class ConfigRegistrar {
    @Deprecated
    public static final ConfigMessage3 keysetHandle;


    static {
        new EciesPublicKeyManager();
        new EciesAeadHkdfKeyManager();
        keysetHandle = ConfigMessage3.getDefaultInstance();
        ConfigMessage3.getDefaultInstance();
        ConfigMessage3.getDefaultInstance();

        try {
            Registry.registerPrimitiveWrapper(new MessageAdapterFactory());
            Registry.registerPrimitiveWrapper(new AeadKeyManagerFactory());
            Registration.registerAll();
            if (!FeatureState.isEnabled()) {
                Registry.registerKeyManagerPair(new EciesAeadHkdfKeyManager(), new EciesPublicKeyManager(), true);
            }
        } catch (GeneralSecurityException e) {
            // A registration failure aborts class initialization, so later uses of this class fail
            // with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}

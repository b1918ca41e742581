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
            Registry.registerKeyManager(new MessageAdapterFactory());
            Registry.registerKeyManager(new AeadKeyManager());
            Registration.registerAll();
            if (!FeatureCheck.isEnabled()) {
                Registry.registerKeyManagerPair(new EciesAeadHkdfKeyManager(), new EciesPublicKeyManager(), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

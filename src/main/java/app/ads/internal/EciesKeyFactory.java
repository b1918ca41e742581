/*
 * Creates private keys from a key format. parseKeyFormat reads the serialized format,
 * validateKeyFormat checks its parameters, and createKey generates an EC key pair on the format's
 * curve. createKey wraps both halves in messages, and the public-key message keeps the format's
 * parameters, so the key carries them.
 */
package app.ads.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import ads.util.AdsUtil;

/**
 * Makes ECIES-AEAD-HKDF private keys (PrivacyMessage) from their format (ConfigMessage2): a new key
 * pair on the format's curve, the public key (NativeAdOptions) carrying the format's parameters.
 */
public final class EciesKeyFactory extends KeyTypeManager<ConfigMessage2, PrivacyMessage> {
    public final EciesAeadHkdfKeyManager keyManager;

    public EciesKeyFactory(EciesAeadHkdfKeyManager keyManager, Class<ConfigMessage2> keyFormatClass) {
        super(keyFormatClass);
        this.keyManager = keyManager;
    }

    @Override
    public ConfigMessage2 parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolException {
        // Parses with the lite extension registry; malformed bytes surface as
        // InvalidProtocolException.
        return ConfigMessage2.parseFrom(serializedKeyFormat, ExtensionRegistry.getLiteInstance());
    }

    @Override
    public void validateKeyFormat(ConfigMessage2 format) throws GeneralSecurityException {
        // Only the parameter message inside the format is checked, and the check itself is left to
        // AdsUtil.validateEciesParams.
        AdsUtil.validateEciesParams(format.getConfig());
    }

    @Override
    public PrivacyMessage createKey(ConfigMessage2 format) throws GeneralSecurityException {
        SignalMessage params = format.getConfig();
        // Takes the provider's EC generator directly, whereas EcPublicKeyHolder goes through
        // EngineFactory.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        try {
            // The curve type maps to a number and then to an ECParameterSpec; a rejected spec is
            // rethrown as a GeneralSecurityException wrapping the cause.
            generator.initialize(AdsUtil.getCurveSpec(AdsUtil.getCurveTypeNumber(params.getConfig().getCurveType())));
        } catch (java.security.InvalidAlgorithmParameterException e) {
            throw new GeneralSecurityException(e);
        }
        KeyPair keyPair = generator.generateKeyPair();
        ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();

        NativeAdOptionsBuilder publicKeyBuilder = NativeAdOptions.newBuilder();
        // Each setter writes straight into the builder's instance, so copyOnWrite is called before
        // every one of them.
        publicKeyBuilder.copyOnWrite();
        NativeAdOptions.setSignalMessage(publicKeyBuilder.instance, params);
        publicKeyBuilder.copyOnWrite();
        // The public point is stored as affine x in the payload and affine y in the signature
        // field. Both come from BigInteger.toByteArray, so a coordinate with its top bit set gains
        // a leading zero byte.
        NativeAdOptions.setPayload(publicKeyBuilder.instance, bytes(publicKey.getW().getAffineX()));
        publicKeyBuilder.copyOnWrite();
        NativeAdOptions.setSignature(publicKeyBuilder.instance, bytes(publicKey.getW().getAffineY()));

        PrivateMessageBuilder keyBuilder = PrivacyMessage.newBuilder();
        keyBuilder.copyOnWrite();
        PrivacyMessage.setConsent(keyBuilder.instance, publicKeyBuilder.build());
        keyBuilder.copyOnWrite();
        // The private scalar S goes in the status field, next to the public-key message held in
        // consent.
        PrivacyMessage.setStatus(keyBuilder.instance, bytes(privateKey.getS()));
        return keyBuilder.build();
    }

    private static ByteString bytes(BigInteger value) {
        return ByteString.copyFrom(value.toByteArray());
    }
}

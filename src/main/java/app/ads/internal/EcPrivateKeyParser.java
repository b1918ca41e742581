/*
 * Turns a privacy message into an elliptic-curve private-key primitive by reading the curve, hash,
 * salt, point format and key template from its nested config and building a Java EC private key
 * from the status bytes.
 */
package app.ads.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECPrivateKeySpec;

import ads.util.AdsUtil;

public final class EcPrivateKeyParser extends PrimitiveFactory3 {
    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        PrivacyMessage privacyMessage = (PrivacyMessage) obj;
        SignalMessage signal_message = privacyMessage.getConsent().getParams();
        ClientConfig2 client_config = signal_message.getConfig();
        int curveType = AdsUtil.getCurveTypeNumber(client_config.getCurveType());
        // The status bytes are read as an unsigned big-endian magnitude (signum 1), so a leading
        // high bit never yields a negative scalar.
        return new EcPrivateKeyPrimitive((ECPrivateKey) EngineFactory.KEY_FACTORY.getInstance("EC").generatePrivate(new ECPrivateKeySpec(new BigInteger(1, privacyMessage.getStatusValue().toByteArray()), AdsUtil.getCurveSpec(curveType))), client_config.getSalt().toByteArray(), AdsUtil.getHmacAlgorithm(client_config.getHashType()), AdsUtil.getPointFormatNumber(signal_message.getNumber()), new KeyTemplateParser(signal_message.getDevice().getTemplate()));
    }

    public EcPrivateKeyParser(Class cls) {
        super(cls);
    }
}

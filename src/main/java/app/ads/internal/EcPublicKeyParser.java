/*
 * Converts a stored EC public key message into an EcPublicKeyHolder. It resolves the curve from
 * the params' config and builds the point from the unsigned X and Y bytes. It checks that point
 * against the curve, then generates a java.security ECPublicKey. Finally it bundles the key with
 * the salt, HMAC algorithm, point format and template parser.
 */
package app.ads.internal;

import ads.util.AdsUtil;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class EcPublicKeyParser extends PrimitiveFactory3 {

    public EcPublicKeyParser(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        NativeAdOptions publicKey = (NativeAdOptions) obj;
        SignalMessage params = publicKey.getParams();
        ClientConfig2 config = params.getConfig();
        int curveType = AdsUtil.getCurveTypeNumber(config.getCurveType());
        byte[] x = publicKey.getX().toByteArray();
        byte[] y = publicKey.getY().toByteArray();
        ECParameterSpec nistCurveSpec = AdsUtil.getCurveSpec(curveType);
        // Signum 1 reads the bytes as unsigned, so a high top bit never produces a negative
        // coordinate.
        BigInteger x2 = new BigInteger(1, x);
        BigInteger y2 = new BigInteger(1, y);
        ECPoint point = new ECPoint(x2, y2);
        // This check runs before the key factory, so a point that is not on the curve fails here.
        AdsUtil.checkPointOnCurve(point, nistCurveSpec.getCurve());
        ECPublicKeySpec eCPublicKeySpec = new ECPublicKeySpec(point, nistCurveSpec);
        ECPublicKey eCPublicKey = (ECPublicKey) EngineFactory.KEY_FACTORY.getInstance("EC").generatePublic(eCPublicKeySpec);
        KeyTemplateParser keyTemplateParser = new KeyTemplateParser(params.getDevice().getTemplate());
        return new EcPublicKeyHolder(eCPublicKey, config.getSalt().toByteArray(), AdsUtil.getHmacAlgorithm(config.getHashType()), AdsUtil.getPointFormatNumber(params.getNumber()), keyTemplateParser);
    }
}

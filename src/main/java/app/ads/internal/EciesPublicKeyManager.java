package app.ads.internal;

import java.security.GeneralSecurityException;

import ads.util.AdsUtil;

/**
 * Validates and parses ECIES public keys, version 0, under the Tink type URL.
 */
public final class EciesPublicKeyManager extends KeyManagerBase {

	public EciesPublicKeyManager() {
		super(EciesPublicKey.class, new EcPublicKeyParser(ByteTransform.class));
	}

	@Override
	public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
		EciesPublicKey publicKey = ((EciesPublicKey) message);
		// Keys with a version above 0 are rejected before the parameters are checked.
		KeyValidator.validateVersion(publicKey.getVersion(), 0);
		AdsUtil.validateEciesParams(publicKey.getParams());
	}

	@Override
	public final ProtoMessage parseKey(ByteSequence data) {
		return EciesPublicKey.parseFrom(data, ProtoExtensions.getLiteInstance());
	}

	@Override
	public final String getTypeUrl() {
		return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
	}

	@Override
	public final int getVersion() {
		// This is the value returned as the version, unrelated to the key version 0 checked above.
		return 5;
	}
}

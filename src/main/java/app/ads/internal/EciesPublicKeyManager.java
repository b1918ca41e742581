/*
 * Key manager for ECIES AEAD HKDF public keys, which parses them from bytes with the lite
 * extension registry and checks their version and parameters.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import ads.util.AdsUtil;

public final class EciesPublicKeyManager extends KeyManagerBase {

	public EciesPublicKeyManager() {
		super(NativeAdOptions.class, new EcPublicKeyParser(ByteTransform.class));
	}

	@Override
	public final void validateKey(MessageLite message) throws GeneralSecurityException {
		NativeAdOptions publicKey = ((NativeAdOptions) message);
		// Checks the key's version against 0 first, then checks its ECIES parameters, throwing
		// GeneralSecurityException on failure.
		Validators.validateVersion(publicKey.getVersion(), 0);
		AdsUtil.validateEciesParams(publicKey.getParams());
	}

	@Override
	public final MessageLite parseKey(ByteString data) {
		return NativeAdOptions.parseFrom(data, ExtensionRegistry.getLiteInstance());
	}

	@Override
	public final String getKeyType() {
		return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
	}

	@Override
	public final int getVersion() {
		// Returned as stated, not read from the key.
		return 5;
	}
}

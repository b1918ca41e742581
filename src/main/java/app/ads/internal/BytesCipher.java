/*
 * Encrypts a byte array, reporting failures as GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface BytesCipher {
	public byte[] encrypt(byte[] input) throws GeneralSecurityException;
}

/*
 * Contract for a byte transformation over data plus associated data that may throw a security
 * exception.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
